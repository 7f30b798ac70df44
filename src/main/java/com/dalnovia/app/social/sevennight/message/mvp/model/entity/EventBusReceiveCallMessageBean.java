/*
 * Carries a call type and a message type, both ints that default to 0.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusReceiveCallMessageBean{
    public int rtcType;
    public int rtcMessageType;
}
