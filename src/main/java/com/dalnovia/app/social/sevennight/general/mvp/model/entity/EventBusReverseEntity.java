/*
 * Same shape as the date holder: one public alert string plus the constant REFRESH_REVERSE.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

public class EventBusReverseEntity {
    public static final String REFRESH_REVERSE = "refresh_reverse";
    public EventBusReverseEntity(String alert) {
        this.alert = alert;
    }

    public String alert;

}
