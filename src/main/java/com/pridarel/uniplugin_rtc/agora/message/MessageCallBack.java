/*
 * Receives plugin results as strings; Message calls only resultSucess.
 */
package com.pridarel.uniplugin_rtc.agora.message;

public interface MessageCallBack {

    void resultSucess(String result);
    void fail(int code, String msg);
    void sendSucess(int code, String msg);

}
