/*
 * Carries the target, sender, call type and message type as int fields.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusHungMessageBean {
    public int targetId;//目标用户uid
    public int fromId;
    public int rtcType;
    public int rtcMessageType;
}
