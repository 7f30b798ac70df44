/* Stand-in for AliRTC's join credentials (com.alivc.rtc, AliRTC SDK, Aliyun repository only, needs the
   vendor's media servers): what AliRtcEngine.joinChannel is given. */
package com.alivc.rtc;

import java.util.Arrays;

public class AliRtcAuthInfo {
    private String appId;
    private String nonce;
    private String[] gslb;
    private String[] agent;
    private long timestamp;
    private String token;
    private String channelId;
    private String userId;

    public AliRtcAuthInfo() {
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public void setGslb(String[] gslb) {
        this.gslb = gslb;
    }

    public void setAgent(String[] agent) {
        this.agent = agent;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAppId() {
        return appId;
    }

    public String getNonce() {
        return nonce;
    }

    public String[] getGslb() {
        return gslb;
    }

    public String[] getAgent() {
        return agent;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getToken() {
        return token;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "AliRtcAuthInfo{appId=" + appId + ", channelId=" + channelId + ", userId=" + userId
                + ", nonce=" + nonce + ", timestamp=" + timestamp + ", token=" + token
                + ", gslb=" + Arrays.toString(gslb) + ", agent=" + Arrays.toString(agent) + "}";
    }
}
