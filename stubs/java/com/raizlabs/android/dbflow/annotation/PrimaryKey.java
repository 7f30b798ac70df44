/* Stand-in for DBFlow 4.x (com.raizlabs.android.dbflow), not served by any registry: the members this app calls, storing rows in SQLite. */
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field as (part of) the primary key; an autoincrement key gets its value from SQLite on insert. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
    boolean autoincrement() default false;
}
