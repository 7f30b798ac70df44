/*
 * Collects the relative endpoint paths for login, verification codes, tokens, profile completion,
 * avatars, privacy and password reset; the service interface joins each one to the same server
 * prefix.
 */
package com.dalnovia.app.social.sevennight.login;

public class ILoginAPI {
    /**
     * 获取登录的email验证码
     */
    public static final String GETEMAILVRIFICATIONCODE = "user/getemailcaptcha";
    /**
     * 获取登录的验证码
     */
    public static final String GETVRIFICATIONCODE = "user/getcaptcha";
    /**
     * 登录
     */
    public static final  String LOGIN = "user/login";
    /**
     * 完善信息
     */
    public static final  String PERFECRINFO = "user/updateuserinitial";
    /**
     * 获取IM token
     */
    public static final  String IM_TOKEN = "rtm/gettoken";
    /**
     * 刷新token
     */
    public static final  String REFRESHTOKEN = "user/refreshtoken";
    //获取静态头像
    public static final  String STATICIMGGE = "user/getstaticimage";

    /**
     * Used by the service's verifyPrivacy and setprivacy calls, both of which send a POST body.
     */
    public static final String VERIFYPRIVACY = "user/verifyprivacy";
    public static final String SETPRIVACY = "user/setprivacy";
    /**
     * 重新设置密码接口
     */
    public static final String RESETPASSWORD = "user/operationpassword";
}
