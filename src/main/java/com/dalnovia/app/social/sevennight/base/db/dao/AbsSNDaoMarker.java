/*
 * Implements the write side of the DAO contract by passing each call to DBFlow, and leaves both
 * queries to subclasses.
 */
package com.dalnovia.app.social.sevennight.base.db.dao;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.BaseModel;

public abstract class AbsSNDaoMarker<T extends BaseModel> implements ISNDaoMarker<T> {
    @Override
    public void insert(T data) {
        data.insert();
    }

    @Override
    public void update(T data) {
        data.update();
    }

    @Override
    public void delete(T data) {
        data.delete();
    }

    @Override
    public void deleteAll(Class<? extends BaseModel> cls) {
        // Deletes every row of the table for cls, which need not be the table for T.
        SQLite.delete(cls).execute();
    }
}
