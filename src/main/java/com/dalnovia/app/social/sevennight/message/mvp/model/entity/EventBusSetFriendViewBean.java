/*
 * Carries one isSwitchFriendView flag, which is false unless the sender sets it.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusSetFriendViewBean {
    public boolean isSwitchFriendView;
}
