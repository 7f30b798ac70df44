/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql;

/** Quoting of SQL names with backticks. */
public class QueryBuilder {

    private static final char QUOTE = '`';

    private QueryBuilder() {
    }

    private static boolean isQuoted(String name) {
        return name.length() >= 2 && name.charAt(0) == QUOTE && name.charAt(name.length() - 1) == QUOTE;
    }

    /** {@code name} -> {@code `name`}; an already quoted name, "*" and null stay as they are. */
    public static String quoteIfNeeded(String name) {
        if (name == null || name.equals("*") || isQuoted(name)) {
            return name;
        }
        return QUOTE + name.replace("`", "``") + QUOTE;
    }

    /** {@code `name`} -> {@code name}. */
    public static String stripQuotes(String name) {
        if (name == null || !isQuoted(name)) {
            return name;
        }
        return name.substring(1, name.length() - 1).replace("``", "`");
    }
}
