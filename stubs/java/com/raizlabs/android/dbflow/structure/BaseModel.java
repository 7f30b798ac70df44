/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.structure;

import com.raizlabs.android.dbflow.config.FlowManager;

/** A model that writes itself through the adapter of its class. */
public class BaseModel {

    private transient ModelAdapter<BaseModel> modelAdapter;

    /** Updates the row when it exists, else inserts it. */
    public boolean save() {
        return adapter().save(this);
    }

    /** Inserts a new row; an autoincrement key gets the id SQLite assigns. Returns the row id, -1 on failure. */
    public long insert() {
        return adapter().insert(this);
    }

    /** Writes all columns to the row with this model's primary key. */
    public boolean update() {
        return adapter().update(this);
    }

    /** Deletes the row with this model's primary key. */
    public boolean delete() {
        return adapter().delete(this);
    }

    public boolean exists() {
        return adapter().exists(this);
    }

    @SuppressWarnings("unchecked")
    private ModelAdapter<BaseModel> adapter() {
        if (modelAdapter == null) {
            modelAdapter = (ModelAdapter<BaseModel>) FlowManager.getModelAdapter(getClass());
        }
        return modelAdapter;
    }
}
