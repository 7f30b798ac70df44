/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/** Runs a model adapter's INSERT / UPDATE / DELETE statements for one model. */
public class ModelSaver<T> {

    private ModelAdapter<T> modelAdapter;

    public void setModelAdapter(ModelAdapter<T> modelAdapter) {
        this.modelAdapter = modelAdapter;
    }

    public ModelAdapter<T> getModelAdapter() {
        return modelAdapter;
    }

    protected DatabaseWrapper getWritableDatabase() {
        return modelAdapter.getDatabaseDefinition().getWritableDatabase();
    }

    /** Updates the row when it exists, else inserts one. */
    public synchronized boolean save(T model) {
        DatabaseWrapper wrapper = getWritableDatabase();
        boolean done = modelAdapter.exists(model, wrapper) && update(model, wrapper);
        if (!done) {
            done = insert(model, wrapper) > -1;
        }
        return done;
    }

    public synchronized long insert(T model) {
        return insert(model, getWritableDatabase());
    }

    /** INSERT without the autoincrement column; the new row id goes back into the model. */
    public synchronized long insert(T model, DatabaseWrapper wrapper) {
        String sql = modelAdapter.getInsertStatementQuery();
        FlowLog.log(FlowLog.Level.V, sql);
        DatabaseStatement statement = wrapper.compileStatement(sql);
        try {
            modelAdapter.bindToInsertStatement(statement, model, 0);
            long id = statement.executeInsert();
            if (id > -1) {
                modelAdapter.updateAutoIncrement(model, id);
            }
            return id;
        } finally {
            statement.close();
        }
    }

    public synchronized boolean update(T model) {
        return update(model, getWritableDatabase());
    }

    public synchronized boolean update(T model, DatabaseWrapper wrapper) {
        String sql = modelAdapter.getUpdateStatementQuery();
        FlowLog.log(FlowLog.Level.V, sql);
        DatabaseStatement statement = wrapper.compileStatement(sql);
        try {
            modelAdapter.bindToUpdateStatement(statement, model);
            return statement.executeUpdateDelete() != 0;
        } finally {
            statement.close();
        }
    }

    public synchronized boolean delete(T model) {
        return delete(model, getWritableDatabase());
    }

    /** Deletes the model's row; an autoincrement id is reset to 0 afterwards, the model being unsaved again. */
    public synchronized boolean delete(T model, DatabaseWrapper wrapper) {
        String sql = modelAdapter.getDeleteStatementQuery();
        FlowLog.log(FlowLog.Level.V, sql);
        DatabaseStatement statement = wrapper.compileStatement(sql);
        try {
            modelAdapter.bindToDeleteStatement(statement, model);
            boolean deleted = statement.executeUpdateDelete() != 0;
            if (deleted) {
                modelAdapter.updateAutoIncrement(model, 0);
            }
            return deleted;
        } finally {
            statement.close();
        }
    }
}
