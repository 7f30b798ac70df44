/*
 * Names the app database, its schema version, and a key/value cache table with its two column
 * names.
 */
package com.dalnovia.app.social.sevennight.base.db;

public class DBConstants {
    public static final String DB_NAME = "sn_app_db";
    public static final int DB_VERSION = 1;

    public class HFMAPPER {
        public static final String TABLE_NAME_MAPPER = "sn_mapper_cache";
        public static final String COLUMN_NAME_KEY = "cache_key";
        public static final String COLUMN_NAME_VALUE = "cache_value";
    }

}
