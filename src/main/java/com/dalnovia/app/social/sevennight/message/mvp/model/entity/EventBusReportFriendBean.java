/*
 * Defines no state; only an instance's type says anything.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class EventBusReportFriendBean {
}
