package com.dalnovia.app.social.sevennight.login.mvp.model.entity;

import java.io.Serializable;

/**
 * What the verification-code screen hands to the set-password screen (extra "request_body") so
 * that it can finish a registration, a WeChat bind or a password reset.
 */
public class LoginRequestBodyEntity implements Serializable {
    /**
     * The verification code the user typed.
     */
    public String code;
    /**
     * Phone number or e-mail address; the WeChat openid in the bind flow.
     */
    public String username;
    public String deviceId;
    /**
     * "email" for an e-mail address, anything else for a phone number. Never null, so the
     * screens' textType.equals(..) holds in the WeChat bind flow too, which does not set it.
     */
    public String textType = "";
    /**
     * The phone number being bound to a WeChat account (bind flow only).
     */
    public String phone;
    /**
     * Login source sent with the login: 0 phone, 1 e-mail, 2 WeChat.
     */
    public int source;
}
