/*
 * Declares an empty public class with no fields or methods.
 */
package com.dalnovia.app.social.sevennight.base.db;

@SuppressWarnings("unused")
public class SNDataBase {
}
