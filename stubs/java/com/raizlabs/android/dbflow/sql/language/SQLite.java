/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.sql.language;

/** Start of the query language: {@code SQLite.select().from(Model.class).where(...).queryList()}. */
public class SQLite {

    private SQLite() {
    }

    /** SELECT * */
    public static Select select() {
        return new Select("SELECT *", false);
    }

    /** SELECT COUNT(*) */
    public static Select selectCountOf() {
        return new Select("SELECT COUNT(*)", true);
    }

    /** DELETE FROM the model's table (every row, unless a where clause follows). */
    public static <T> From<T> delete(Class<T> table) {
        return new From<>("DELETE", false, table);
    }
}
