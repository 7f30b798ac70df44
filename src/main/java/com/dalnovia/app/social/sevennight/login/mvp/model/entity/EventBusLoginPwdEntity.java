package com.dalnovia.app.social.sevennight.login.mvp.model.entity;

/**
 * EventBus event posted by CustomAgreementPopup when the user accepts the agreement; type names the
 * login that waited for it (1 code, 2 password, 3 WeChat, 5 Google, 6 Facebook, 7 first start).
 */
public class EventBusLoginPwdEntity {
    public int type;
}
