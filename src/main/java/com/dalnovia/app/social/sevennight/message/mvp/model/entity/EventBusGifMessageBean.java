/*
 * Carries one gifKeyName string, which is null unless the sender sets it.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusGifMessageBean {
    public String gifKeyName;
}
