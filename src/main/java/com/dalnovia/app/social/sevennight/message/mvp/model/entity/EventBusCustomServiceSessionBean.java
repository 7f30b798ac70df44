/*
 * Carries one public appcid string, which is null until it is assigned.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusCustomServiceSessionBean {
    public String appcid;//客服支持
}
