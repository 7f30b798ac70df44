/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql.language;

/** {@code <head> FROM <table>}; add conditions with {@link #where(SQLOperator...)}. */
public class From<T> extends BaseModelQueriable<T> {

    private final String head;
    private final boolean count;

    From(String head, boolean count, Class<T> table) {
        super(table);
        this.head = head;
        this.count = count;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }

    @Override
    public String getQuery() {
        return head + " FROM " + adapter().getTableName();
    }

    @Override
    boolean isCountQuery() {
        return count;
    }
}
