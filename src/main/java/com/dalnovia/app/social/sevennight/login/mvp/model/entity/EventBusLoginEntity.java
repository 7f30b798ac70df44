package com.dalnovia.app.social.sevennight.login.mvp.model.entity;

/**
 * EventBus event for LoginActivity: the agreement was accepted, replay the login that waited for
 * it (1 verification code, 2 WeChat).
 */
public class EventBusLoginEntity {
    public int type;
}
