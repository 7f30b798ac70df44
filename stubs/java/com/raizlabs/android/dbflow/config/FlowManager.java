/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point: holds the application context, one {@link DatabaseDefinition} per database class named in
 * {@code @Table(database = ...)}, and one {@link ModelAdapter} per model class.
 * <p>
 * No generated database holder exists here, so adapters are found on first use of a model class: the
 * model's generated {@code <Model>_Table} adapter when the sources have one, else an adapter built by
 * reflection over the model's {@code @Column}/{@code @PrimaryKey} fields. Registering an adapter creates its
 * table ({@code CREATE TABLE IF NOT EXISTS}).
 */
public final class FlowManager {

    private static Context context;
    private static final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    private static final Map<Class<?>, ModelAdapter<?>> modelAdapters = new HashMap<>();

    private FlowManager() {
    }

    /**
     * Keeps the application context. Called again with another application (a new process start, or the
     * next test), it closes the databases opened for the previous one and starts afresh.
     */
    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (context != null && context != app) {
            for (DatabaseDefinition definition : databases.values()) {
                definition.close();
            }
            databases.clear();
            modelAdapters.clear();
        }
        context = app;
        FlowLog.log(FlowLog.Level.I, "FlowManager initialized for " + app.getPackageName());
    }

    public static synchronized Context getContext() {
        if (context == null) {
            throw new IllegalStateException("FlowManager.init(Context) has not been called");
        }
        return context;
    }

    /** The adapter of a model class, registering it (and creating its table) on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> modelClass) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) modelAdapters.get(modelClass);
        if (adapter != null) {
            return adapter;
        }
        Table table = modelClass.getAnnotation(Table.class);
        if (table == null) {
            throw new IllegalArgumentException("Model object: " + modelClass.getName()
                    + " is not registered with a Database: it has no @Table annotation");
        }
        DatabaseDefinition database = getDatabase(table.database());
        adapter = findGeneratedAdapter(modelClass, database);
        if (adapter == null) {
            adapter = new AnnotatedModelAdapter<>(database, modelClass);
            FlowLog.log(FlowLog.Level.D, "Model " + modelClass.getName() + ": adapter built from its annotations");
        } else {
            checkColumns(modelClass, adapter);
        }
        database.addModelAdapter(adapter);
        modelAdapters.put(modelClass, adapter);
        return adapter;
    }

    /** The database that holds the table of a model class. */
    public static DatabaseDefinition getDatabaseForTable(Class<?> modelClass) {
        return getModelAdapter(modelClass).getDatabaseDefinition();
    }

    public static DatabaseWrapper getWritableDatabaseForTable(Class<?> modelClass) {
        return getDatabaseForTable(modelClass).getWritableDatabase();
    }

    private static synchronized DatabaseDefinition getDatabase(Class<?> databaseClass) {
        DatabaseDefinition definition = databases.get(databaseClass);
        if (definition == null) {
            definition = new DatabaseDefinition(getContext(), databaseClass);
            databases.put(databaseClass, definition);
        }
        return definition;
    }

    /** The processor's output for a model is the class {@code <Model>_Table} with a (DatabaseDefinition) constructor. */
    @SuppressWarnings("unchecked")
    private static <T> ModelAdapter<T> findGeneratedAdapter(Class<T> modelClass, DatabaseDefinition database) {
        Class<?> generated;
        try {
            generated = Class.forName(modelClass.getName() + "_Table", true, modelClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        if (!ModelAdapter.class.isAssignableFrom(generated) || Modifier.isAbstract(generated.getModifiers())) {
            return null;
        }
        try {
            Constructor<?> constructor = generated.getDeclaredConstructor(DatabaseDefinition.class);
            constructor.setAccessible(true);
            ModelAdapter<T> adapter = (ModelAdapter<T>) constructor.newInstance(database);
            if (adapter.getModelClass() != modelClass) {
                return null;
            }
            return adapter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + generated.getName(), e);
        }
    }

    /** Warns when a generated adapter and the model's annotated fields name different columns. */
    private static void checkColumns(Class<?> modelClass, ModelAdapter<?> adapter) {
        List<String> annotated;
        try {
            annotated = AnnotatedModelAdapter.columnNamesOf(modelClass);
        } catch (RuntimeException e) {
            return;
        }
        List<String> generated = new ArrayList<>();
        for (IProperty property : adapter.getAllColumnProperties()) {
            generated.add(QueryBuilder.stripQuotes(property.getQuery()));
        }
        if (!new java.util.HashSet<>(generated).equals(new java.util.HashSet<>(annotated))) {
            FlowLog.log(FlowLog.Level.W, "Model " + modelClass.getName() + ": annotated columns " + annotated
                    + " differ from the columns of its _Table adapter " + generated);
        }
    }
}
