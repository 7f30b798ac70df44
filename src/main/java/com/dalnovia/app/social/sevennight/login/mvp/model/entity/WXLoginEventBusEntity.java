package com.dalnovia.app.social.sevennight.login.mvp.model.entity;

/**
 * EventBus event posted by WXShare once WeChat has given the user's openid.
 */
public class WXLoginEventBusEntity {
    public String wxOpenid;
}
