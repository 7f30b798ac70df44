/*
 * Declares the DAO contract for DBFlow models: per-object writes, a table-wide delete, a
 * full-table query and a lookup of one row by a string key.
 */
package com.dalnovia.app.social.sevennight.base.db.dao;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public interface ISNDaoMarker<T extends BaseModel> {
    void insert(T data);

    void update(T data);

    void delete(T data);

    void deleteAll(Class<? extends BaseModel> cls);

    List<T> queryData();

    T queryDataByUniqueKey(String view);
}
