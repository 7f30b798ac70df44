/*
 * Holds one public alert string set at construction, plus the string constant REFRESH_REVERSE.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

public class EventBusDateEntity {
    public static final String REFRESH_REVERSE = "refresh_date";
    public EventBusDateEntity(String alert) {
        this.alert = alert;
    }

    public String alert;

}
