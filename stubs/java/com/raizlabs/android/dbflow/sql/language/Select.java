/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql.language;

/** The SELECT part of a query. */
public class Select {

    private final String head;
    private final boolean count;

    Select(String head, boolean count) {
        this.head = head;
        this.count = count;
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(head, count, table);
    }
}
