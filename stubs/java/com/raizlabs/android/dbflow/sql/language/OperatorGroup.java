/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

/** Conditions joined with AND, written in parentheses. */
public class OperatorGroup implements SQLOperator {

    private final List<SQLOperator> conditions = new ArrayList<>();

    public static OperatorGroup clause() {
        return new OperatorGroup();
    }

    public OperatorGroup and(SQLOperator condition) {
        conditions.add(condition);
        return this;
    }

    public boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendConditionToQuery(StringBuilder queryBuilder) {
        if (conditions.isEmpty()) {
            return;
        }
        queryBuilder.append('(');
        for (int i = 0; i < conditions.size(); i++) {
            if (i > 0) {
                queryBuilder.append(" AND ");
            }
            conditions.get(i).appendConditionToQuery(queryBuilder);
        }
        queryBuilder.append(')');
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        appendConditionToQuery(builder);
        return builder.toString();
    }
}
