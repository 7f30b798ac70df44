package com.dalnovia.app.social.sevennight.login.mvp.model.entity;

/**
 * EventBus event posted by SetPatternActivity when a new pattern has been drawn and confirmed;
 * password is the pattern's PatternUtils.patternToSha1String, the value the server stores.
 */
public class PatternLockEventBusEntity {
    public String password;
}
