/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql.language;

/** A condition of a WHERE clause. */
public interface SQLOperator {

    void appendConditionToQuery(StringBuilder queryBuilder);
}
