/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql.language;

/** {@code <from> WHERE c1 AND c2 ...}. */
public class Where<T> extends BaseModelQueriable<T> {

    private final From<T> from;
    private final OperatorGroup conditions = OperatorGroup.clause();

    Where(From<T> from, SQLOperator... conditions) {
        super(from.getTable());
        this.from = from;
        for (SQLOperator condition : conditions) {
            this.conditions.and(condition);
        }
    }

    @Override
    public String getQuery() {
        StringBuilder where = new StringBuilder();
        conditions.appendConditionToQuery(where);
        String query = from.getQuery();
        return where.length() == 0 ? query : query + " WHERE " + where;
    }

    @Override
    boolean isCountQuery() {
        return from.isCountQuery();
    }
}
