/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): the token pair the app hands to the engine. */
package com.alibaba.dingpaas.base;

public final class DPSAuthToken implements java.io.Serializable {
    public String accessToken;
    public String refreshToken;

    public DPSAuthToken() {
    }

    public DPSAuthToken(String accessToken, String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
