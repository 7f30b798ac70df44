/*
 * Carries one appCid string that starts empty rather than null.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusDelConversationOptionBean {
    public String appCid = "";
}
