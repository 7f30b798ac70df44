/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.util.ArrayList;
import java.util.List;

/** A statement on one model's table that can be run: rows as models, existence, or plain execution. */
public abstract class BaseModelQueriable<T> {

    private final Class<T> table;

    BaseModelQueriable(Class<T> table) {
        this.table = table;
    }

    public Class<T> getTable() {
        return table;
    }

    /** The SQL text. */
    public abstract String getQuery();

    abstract boolean isCountQuery();

    ModelAdapter<T> adapter() {
        return FlowManager.getModelAdapter(table);
    }

    private DatabaseWrapper database() {
        return adapter().getDatabaseDefinition().getWritableDatabase();
    }

    private FlowCursor run(DatabaseWrapper wrapper, String sql) {
        FlowLog.log(FlowLog.Level.V, sql);
        return wrapper.rawQuery(sql, null);
    }

    /** Every row of the result as a model; an empty list when there is none. */
    public List<T> queryList() {
        ModelAdapter<T> adapter = adapter();
        List<T> models = new ArrayList<>();
        try (FlowCursor cursor = run(database(), getQuery())) {
            while (cursor.moveToNext()) {
                models.add(adapter.loadFromCursor(cursor));
            }
        }
        return models;
    }

    /** The first row of the result as a model, or null. */
    public T querySingle() {
        ModelAdapter<T> adapter = adapter();
        String sql = getQuery();
        if (!sql.toUpperCase(java.util.Locale.ROOT).contains(" LIMIT ")) {
            sql = sql + " LIMIT 1";
        }
        try (FlowCursor cursor = run(database(), sql)) {
            return cursor.moveToFirst() ? adapter.loadFromCursor(cursor) : null;
        }
    }

    /** Whether the query finds a row (for a COUNT query: whether the count is above 0). */
    public boolean hasData(DatabaseWrapper wrapper) {
        adapter();
        try (FlowCursor cursor = run(wrapper, getQuery())) {
            if (!cursor.moveToFirst()) {
                return false;
            }
            return !isCountQuery() || cursor.getLong(0) > 0;
        }
    }

    public boolean hasData() {
        return hasData(database());
    }

    /** Runs the statement without reading rows (DELETE ...). */
    public void execute() {
        DatabaseWrapper wrapper = database();
        String sql = getQuery();
        FlowLog.log(FlowLog.Level.V, sql);
        wrapper.execSQL(sql);
    }

    @Override
    public String toString() {
        return getQuery();
    }
}
