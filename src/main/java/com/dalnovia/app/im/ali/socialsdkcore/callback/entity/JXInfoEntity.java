/*
 * Plain error record that copies an SDK failure's code, developer message and reason; the send
 * path leaves extraInfo and scope null.
 */
package com.dalnovia.app.im.ali.socialsdkcore.callback.entity;

/**
 * Description: 用于描述错误信息
 */
public class JXInfoEntity{

    public int code;
    public String developerMessage;
    public String reason;
    public String extraInfo;
    public String scope;

    public JXInfoEntity(int code, String developerMessage, String reason, String extraInfo, String scope) {
        this.code = code;
        this.developerMessage = developerMessage;
        this.reason = reason;
        this.extraInfo = extraInfo;
        this.scope = scope;
    }
}
