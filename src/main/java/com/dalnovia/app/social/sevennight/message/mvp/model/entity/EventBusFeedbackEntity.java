/*
 * Carries a shareid given to the constructor, plus a public REFRESH_FEEDBACK string constant.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusFeedbackEntity {
    public static final String REFRESH_FEEDBACK = "refresh_feedback";
    public String shareid;

    public EventBusFeedbackEntity(String shareid) {
        this.shareid = shareid;
    }
}
