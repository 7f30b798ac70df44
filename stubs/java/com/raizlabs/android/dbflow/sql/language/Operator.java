/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql.language;

import android.database.DatabaseUtils;

/** {@code column = value}, with the value written as an SQL literal. */
public class Operator<T> implements SQLOperator {

    private final String quotedColumn;
    private final T value;

    public Operator(String quotedColumn, T value) {
        this.quotedColumn = quotedColumn;
        this.value = value;
    }

    @Override
    public void appendConditionToQuery(StringBuilder queryBuilder) {
        queryBuilder.append(quotedColumn);
        if (value == null) {
            queryBuilder.append(" IS NULL");
        } else {
            queryBuilder.append('=').append(toLiteral(value));
        }
    }

    /** An SQL literal for a value: numbers as they are, booleans as 1/0, dates as epoch ms, blobs as X'..', the rest as quoted text. */
    static String toLiteral(Object value) {
        if (value == null) {
            return "NULL";
        }
        if (value instanceof Boolean) {
            return ((Boolean) value) ? "1" : "0";
        }
        if (value instanceof Number) {
            return value.toString();
        }
        if (value instanceof java.util.Date) {
            return String.valueOf(((java.util.Date) value).getTime());
        }
        if (value instanceof byte[]) {
            StringBuilder hex = new StringBuilder("X'");
            for (byte b : (byte[]) value) {
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.append('\'').toString();
        }
        if (value instanceof Enum) {
            return DatabaseUtils.sqlEscapeString(((Enum<?>) value).name());
        }
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        appendConditionToQuery(builder);
        return builder.toString();
    }
}
