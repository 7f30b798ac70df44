/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.config;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Unique;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.sql.saveable.AutoIncrementModelSaver;
import com.raizlabs.android.dbflow.sql.saveable.ModelSaver;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The adapter of a model class that has no generated {@code _Table} class, built by reflection: the table is
 * named after the class, its columns are the fields marked {@code @Column} or {@code @PrimaryKey} (named after
 * the field; superclass fields first), in the same SQL shapes as the generated adapters.
 */
final class AnnotatedModelAdapter<T> extends ModelAdapter<T> {

    private enum Affinity { INTEGER, REAL, TEXT, BLOB }

    private static final class ColumnField {
        final Field field;
        final String name;
        final Affinity affinity;
        final boolean primaryKey;
        final boolean autoIncrement;
        final boolean unique;

        ColumnField(Field field) {
            this.field = field;
            // The column name is always the field name. DBFlow's `@Column` can give a column
            // another name, but this stub's `@Column` has no such element.
            this.name = field.getName();
            this.affinity = affinityOf(field);
            PrimaryKey key = field.getAnnotation(PrimaryKey.class);
            this.primaryKey = key != null;
            this.autoIncrement = key != null && key.autoincrement();
            this.unique = field.isAnnotationPresent(Unique.class);
            field.setAccessible(true);
        }

        String quoted() {
            return QueryBuilder.quoteIfNeeded(name);
        }
    }

    private final Class<T> modelClass;
    private final String tableName;
    private final List<ColumnField> columns;
    private final List<ColumnField> primaryKeys = new ArrayList<>();
    private final ColumnField autoIncrement;
    private final IProperty[] properties;

    AnnotatedModelAdapter(DatabaseDefinition database, Class<T> modelClass) {
        super(database);
        this.modelClass = modelClass;
        this.tableName = QueryBuilder.quoteIfNeeded(modelClass.getSimpleName());
        this.columns = columnsOf(modelClass);
        ColumnField auto = null;
        for (ColumnField column : columns) {
            if (column.primaryKey) {
                primaryKeys.add(column);
            }
            if (column.autoIncrement) {
                if (auto != null) {
                    throw new IllegalArgumentException(modelClass.getName() + " has more than one autoincrement key");
                }
                if (column.affinity != Affinity.INTEGER || isBoolean(column.field.getType())) {
                    throw new IllegalArgumentException(modelClass.getName() + "." + column.name + ": an autoincrement key must be an integer");
                }
                auto = column;
            }
        }
        if (primaryKeys.isEmpty()) {
            throw new IllegalArgumentException(modelClass.getName() + " has no @PrimaryKey field");
        }
        if (auto != null && primaryKeys.size() > 1) {
            throw new IllegalArgumentException(modelClass.getName() + ": an autoincrement key must be the only primary key");
        }
        this.autoIncrement = auto;
        this.properties = new IProperty[columns.size()];
        for (int i = 0; i < columns.size(); i++) {
            properties[i] = new Property<Object>(modelClass, columns.get(i).name);
        }
    }

    /** Column names of a model class, in table order. */
    static List<String> columnNamesOf(Class<?> modelClass) {
        List<String> names = new ArrayList<>();
        for (ColumnField column : columnsOf(modelClass)) {
            names.add(column.name);
        }
        return names;
    }

    private static List<ColumnField> columnsOf(Class<?> modelClass) {
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class && c != BaseModel.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        List<ColumnField> columns = new ArrayList<>();
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                if (field.isAnnotationPresent(Column.class) || field.isAnnotationPresent(PrimaryKey.class)) {
                    columns.add(new ColumnField(field));
                }
            }
        }
        return columns;
    }

    private static boolean isBoolean(Class<?> type) {
        return type == boolean.class || type == Boolean.class;
    }

    private static Affinity affinityOf(Field field) {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || isBoolean(type) || type == Date.class) {
            return Affinity.INTEGER;
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return Affinity.REAL;
        }
        if (type == String.class || type == char.class || type == Character.class || type.isEnum()) {
            return Affinity.TEXT;
        }
        if (type == byte[].class) {
            return Affinity.BLOB;
        }
        throw new IllegalArgumentException(field.getDeclaringClass().getName() + "." + field.getName()
                + ": column type " + type.getName() + " is not supported");
    }

    private static Object read(ColumnField column, Object model) {
        try {
            return column.field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(ColumnField column, Object model, Object value) {
        try {
            column.field.set(model, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value as stored: booleans as 1/0, dates as epoch ms, chars and enums as text. */
    private static Object toDatabaseValue(Object value) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        return value;
    }

    private static void bind(DatabaseStatement statement, int index, ColumnField column, Object model) {
        Object value = toDatabaseValue(read(column, model));
        if (value == null) {
            statement.bindNull(index);
        } else if (column.affinity == Affinity.INTEGER) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (column.affinity == Affinity.REAL) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (column.affinity == Affinity.BLOB) {
            statement.bindBlob(index, (byte[]) value);
        } else {
            statement.bindString(index, value.toString());
        }
    }

    private static void put(ContentValues values, ColumnField column, Object model) {
        Object value = toDatabaseValue(read(column, model));
        String key = column.quoted();
        if (value == null) {
            values.putNull(key);
        } else if (column.affinity == Affinity.INTEGER) {
            values.put(key, ((Number) value).longValue());
        } else if (column.affinity == Affinity.REAL) {
            values.put(key, ((Number) value).doubleValue());
        } else if (column.affinity == Affinity.BLOB) {
            values.put(key, (byte[]) value);
        } else {
            values.put(key, value.toString());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromCursor(FlowCursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (isBoolean(type)) return cursor.getBoolean(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == Date.class) return new Date(cursor.getLong(index));
        if (type == byte[].class) return cursor.getBlob(index);
        String text = cursor.getString(index);
        if (type == char.class || type == Character.class) return text.isEmpty() ? '\0' : text.charAt(0);
        if (type.isEnum()) return Enum.valueOf((Class<? extends Enum>) type, text);
        return text;
    }

    private static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive()) return null;
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        return 0;
    }

    @Override
    public Class<T> getModelClass() {
        return modelClass;
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public T newInstance() {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(modelClass.getName() + " needs a no-argument constructor", e);
        }
    }

    @Override
    public Property getProperty(String columnName) {
        String quoted = QueryBuilder.quoteIfNeeded(columnName);
        for (IProperty property : properties) {
            if (property.getQuery().equals(quoted)) {
                return (Property) property;
            }
        }
        throw new IllegalArgumentException("Invalid column name passed: " + columnName + " is not a column of " + tableName);
    }

    @Override
    public IProperty[] getAllColumnProperties() {
        return properties.clone();
    }

    @Override
    public void updateAutoIncrement(T model, Number id) {
        if (autoIncrement == null) {
            return;
        }
        Class<?> type = autoIncrement.field.getType();
        Object value;
        if (type == int.class || type == Integer.class) value = id.intValue();
        else if (type == short.class || type == Short.class) value = id.shortValue();
        else if (type == byte.class || type == Byte.class) value = id.byteValue();
        else if (type == Date.class) value = new Date(id.longValue());
        else value = id.longValue();
        write(autoIncrement, model, value);
    }

    @Override
    public Number getAutoIncrementingId(T model) {
        if (autoIncrement == null) {
            return super.getAutoIncrementingId(model);
        }
        return (Number) toDatabaseValue(read(autoIncrement, model));
    }

    @Override
    public String getAutoIncrementingColumnName() {
        if (autoIncrement == null) {
            return super.getAutoIncrementingColumnName();
        }
        return autoIncrement.name;
    }

    @Override
    public void bindToInsertValues(ContentValues values, T model) {
        for (ColumnField column : columns) {
            if (column != autoIncrement) {
                put(values, column, model);
            }
        }
    }

    @Override
    public void bindToContentValues(ContentValues values, T model) {
        for (ColumnField column : columns) {
            put(values, column, model);
        }
    }

    @Override
    public void bindToInsertStatement(DatabaseStatement statement, T model, int start) {
        int index = start + 1;
        for (ColumnField column : columns) {
            if (column != autoIncrement) {
                bind(statement, index++, column, model);
            }
        }
    }

    @Override
    public void bindToStatement(DatabaseStatement statement, T model) {
        int index = 1;
        for (ColumnField column : columns) {
            bind(statement, index++, column, model);
        }
    }

    @Override
    public void bindToUpdateStatement(DatabaseStatement statement, T model) {
        int index = 1;
        for (ColumnField column : columns) {
            bind(statement, index++, column, model);
        }
        for (ColumnField key : primaryKeys) {
            bind(statement, index++, key, model);
        }
    }

    @Override
    public void bindToDeleteStatement(DatabaseStatement statement, T model) {
        int index = 1;
        for (ColumnField key : primaryKeys) {
            bind(statement, index++, key, model);
        }
    }

    @Override
    public void loadFromCursor(FlowCursor cursor, T model) {
        for (ColumnField column : columns) {
            int index = cursor.getColumnIndex(column.name);
            Class<?> type = column.field.getType();
            if (index == -1 || cursor.isNull(index)) {
                write(column, model, defaultValue(type));
            } else {
                write(column, model, fromCursor(cursor, index, type));
            }
        }
    }

    @Override
    public boolean exists(T model, DatabaseWrapper wrapper) {
        if (autoIncrement != null) {
            Number id = getAutoIncrementingId(model);
            if (id == null || id.longValue() <= 0) {
                return false;
            }
        }
        return SQLite.selectCountOf().from(modelClass).where(getPrimaryConditionClause(model)).hasData(wrapper);
    }

    @Override
    @SuppressWarnings("unchecked")
    public OperatorGroup getPrimaryConditionClause(T model) {
        OperatorGroup clause = OperatorGroup.clause();
        for (ColumnField key : primaryKeys) {
            clause.and(new Property<Object>(modelClass, key.name).eq(toDatabaseValue(read(key, model))));
        }
        return clause;
    }

    @Override
    public String getCreationQuery() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName).append('(');
        for (int i = 0; i < columns.size(); i++) {
            ColumnField column = columns.get(i);
            if (i > 0) {
                sql.append(", ");
            }
            sql.append(column.quoted()).append(' ').append(column.affinity.name());
            if (column == autoIncrement) {
                sql.append(" PRIMARY KEY AUTOINCREMENT");
            } else if (column.unique && !column.primaryKey) {
                sql.append(" UNIQUE ON CONFLICT FAIL");
            }
        }
        if (autoIncrement == null) {
            sql.append(", PRIMARY KEY(");
            for (int i = 0; i < primaryKeys.size(); i++) {
                sql.append(i > 0 ? ", " : "").append(primaryKeys.get(i).quoted());
            }
            sql.append(')');
        }
        return sql.append(')').toString();
    }

    private String insertQuery(boolean withAutoIncrement) {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (ColumnField column : columns) {
            if (column == autoIncrement && !withAutoIncrement) {
                continue;
            }
            if (names.length() > 0) {
                names.append(',');
                marks.append(',');
            }
            names.append(column.quoted());
            marks.append('?');
        }
        return "INSERT INTO " + tableName + "(" + names + ") VALUES (" + marks + ")";
    }

    private String keyClause() {
        StringBuilder clause = new StringBuilder();
        for (ColumnField key : primaryKeys) {
            clause.append(clause.length() > 0 ? " AND " : "").append(key.quoted()).append("=?");
        }
        return clause.toString();
    }

    @Override
    public String getInsertStatementQuery() {
        return insertQuery(false);
    }

    @Override
    public String getCompiledStatementQuery() {
        return insertQuery(true);
    }

    @Override
    public String getUpdateStatementQuery() {
        StringBuilder set = new StringBuilder();
        for (ColumnField column : columns) {
            set.append(set.length() > 0 ? "," : "").append(column.quoted()).append("=?");
        }
        return "UPDATE " + tableName + " SET " + set + " WHERE " + keyClause();
    }

    @Override
    public String getDeleteStatementQuery() {
        return "DELETE FROM " + tableName + " WHERE " + keyClause();
    }

    @Override
    public ModelSaver<T> createSingleModelSaver() {
        return autoIncrement != null ? new AutoIncrementModelSaver<>() : new ModelSaver<>();
    }
}
