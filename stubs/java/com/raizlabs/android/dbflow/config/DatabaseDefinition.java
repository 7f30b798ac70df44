/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One SQLite database, named after the class given in {@code @Table(database = ...)} (file
 * {@code <SimpleName>.db} in the app's database folder, version 1), with the model adapters of its tables.
 */
public class DatabaseDefinition {

    private static final int VERSION = 1;

    private final Class<?> databaseClass;
    private final String databaseName;
    private final SQLiteOpenHelper openHelper;
    private final Map<Class<?>, ModelAdapter<?>> modelAdapters = new LinkedHashMap<>();

    DatabaseDefinition(Context context, Class<?> databaseClass) {
        this.databaseClass = databaseClass;
        this.databaseName = databaseClass.getSimpleName();
        this.openHelper = new SQLiteOpenHelper(context, databaseName + ".db", null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // Tables are created as their models register (FlowManager.getModelAdapter).
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public Class<?> getAssociatedDatabaseClassFile() {
        return databaseClass;
    }

    public DatabaseWrapper getWritableDatabase() {
        return new DatabaseWrapper(openHelper.getWritableDatabase());
    }

    synchronized void addModelAdapter(ModelAdapter<?> adapter) {
        String creation = adapter.getCreationQuery();
        FlowLog.log(FlowLog.Level.V, creation);
        getWritableDatabase().execSQL(creation);
        modelAdapters.put(adapter.getModelClass(), adapter);
    }

    synchronized void close() {
        modelAdapters.clear();
        openHelper.close();
    }
}
