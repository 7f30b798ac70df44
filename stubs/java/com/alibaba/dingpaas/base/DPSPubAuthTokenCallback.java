/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): the app's token provider, asked by DPSAuthService.login(). */
package com.alibaba.dingpaas.base;

public interface DPSPubAuthTokenCallback {
    void onCallback(String appID, DPSAuthTokenGotCallback callback, DPSAuthTokenExpiredReason reason);
}
