/*
 * Carries one isBlack flag, which reads false unless it is set.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusPullBlackFriendBean {
    public boolean isBlack;
}
