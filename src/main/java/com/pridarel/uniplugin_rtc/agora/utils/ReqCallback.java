/*
 * Callback for a request that either delivers a string result or fails with a numeric code and a
 * message.
 */
package com.pridarel.uniplugin_rtc.agora.utils;

public interface ReqCallback {
    void sucess(String result);
    void fail(int code,String tips);

}
