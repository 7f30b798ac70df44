/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): login events of one user. */
package com.alibaba.dingpaas.base;

public interface DPSAuthListener {
    void onConnectionStatusChanged(DPSConnectionStatus status);

    void onGetAuthCodeFailed(int code, String errorMsg);

    void onLocalLogin();

    void onKickout(String reason);

    void onDeviceStatus(int type, int deviceType, int status, long lastLoginTime);

    void onMainServerCookieRefresh(String cookie);
}
