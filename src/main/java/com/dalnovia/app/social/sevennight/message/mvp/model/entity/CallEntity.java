/*
 * Holds the values of one call token response as plain fields, each with a getter and setter, with
 * nothing checked or derived.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

import java.util.List;

/**
 * 音视频通话参数 (GET rtc/gettoken), 用来加入 RTC 频道
 * <br> timestamp 是鉴权过期时间 (秒); gslb 是调度服务器地址, 只用第一个。
 */
public class CallEntity {
    private String appid;
    private String channelid;
    /**
     * A long, so epoch seconds past the int range still fit; it is 0 when unset.
     */
    private long timestamp;
    private String nonce;
    /**
     * The getter returns the stored list itself, not a copy, and it is null until set.
     */
    private List<String> gslb;
    private String token;
    private String userid;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getChannelid() {
        return channelid;
    }

    public void setChannelid(String channelid) {
        this.channelid = channelid;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public List<String> getGslb() {
        return gslb;
    }

    public void setGslb(List<String> gslb) {
        this.gslb = gslb;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
