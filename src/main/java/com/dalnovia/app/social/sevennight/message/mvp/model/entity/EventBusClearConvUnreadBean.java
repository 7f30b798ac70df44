/*
 * Carries one appCid string, which stays null unless the sender assigns it.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusClearConvUnreadBean {
    public String appCid;
}
