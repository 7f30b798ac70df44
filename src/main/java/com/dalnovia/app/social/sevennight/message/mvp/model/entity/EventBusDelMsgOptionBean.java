/*
 * Carries one int position; an unset value reads as 0.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusDelMsgOptionBean {
    public int pos;
}
