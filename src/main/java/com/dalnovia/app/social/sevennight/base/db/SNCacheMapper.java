/*
 * DBFlow model for one row of a key/value cache table in SNDB: a string key, a string value, a
 * long timestamp and an auto-incremented id. Extending BaseModel gives each row its own save,
 * insert, update and delete calls.
 */
package com.dalnovia.app.social.sevennight.base.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.Unique;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = SNDB.class)
public class SNCacheMapper extends BaseModel {

    /**
     * Marked autoincrement, so DBFlow assigns id when a row is inserted.
     */
    @PrimaryKey(autoincrement = true)
    @Unique
    int id;
    @Column
    private String mapperKey;
    @Column
    private String mapperValue;
    /**
     * Stored as a long alongside each key/value pair.
     */
    @Column
    private long timestamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMapperKey() {
        return mapperKey;
    }

    public void setMapperKey(String mapperKey) {
        this.mapperKey = mapperKey;
    }

    public String getMapperValue() {
        return mapperValue;
    }

    public void setMapperValue(String mapperValue) {
        this.mapperValue = mapperValue;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
