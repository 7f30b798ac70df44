/*
 * Generic callback that either delivers a typed result or fails with a numeric code and a message.
 */
package com.pridarel.uniplugin_rtc.agora.utils;

public interface RespCallBack<T> {
    void sucess(T data);
    void fail(int code,String tips);
}
