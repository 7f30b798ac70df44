/*
 * Gson target for the Alipay order response. A code of 0 means success, and data holds the order
 * string that is passed to the Alipay SDK.
 */
package com.dalnovia.app.social.sevennight.base.entity;

public class AliOrderEntity {
    public int code;
    public String msg;
    public String data;
}
