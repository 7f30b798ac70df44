/*
 * Holds the peer data of one call as plain mutable fields with no checks or derived values. The
 * same class is filled on the calling and the answering side, so the meaning of id and fromID
 * depends on the role recorded in actor.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

import java.io.Serializable;

/**
 * 音视频通话的对方信息, 经 ARouter (trans_value)、Hawk 和 JSON 传递, 所以保留无参构造和 getter/setter
 * <br> 主叫方: id 是被叫, fromID/fromName 是自己。被叫方: id 是自己, fromID/fromName 是主叫。
 * <br> actor: 0 主叫, 2 接听; type: 0 语音, 1 视频; service: 对方是否客服。
 */
public class TargetUserInfo implements Serializable {
    private String id;
    private String name;
    private String avatar;
    private String channelID;
    private String sessionID;
    private String fromID;
    private String fromName;
    private String messageID;
    /**
     * actor and type are stored as given; no value is checked against the codes listed above.
     */
    private int actor;
    private int type;
    /**
     * false unless set, so a peer counts as not being customer service by default.
     */
    private boolean service;

    /**
     * Leaves every string null, the ints 0 and service false until setters run.
     */
    public TargetUserInfo() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getFromID() {
        return fromID;
    }

    public void setFromID(String fromID) {
        this.fromID = fromID;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getMessageID() {
        return messageID;
    }

    public void setMessageID(String messageID) {
        this.messageID = messageID;
    }

    public int getActor() {
        return actor;
    }

    public void setActor(int actor) {
        this.actor = actor;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isService() {
        return service;
    }

    public void setService(boolean service) {
        this.service = service;
    }

    @Override
    public String toString() {
        // Leaves out avatar, fromName and messageID, and an unset string prints as 'null' inside
        // the quotes, for example id='null'.
        return "TargetUserInfo{id='" + id + "', name='" + name + "', channelID='" + channelID
                + "', sessionID='" + sessionID + "', fromID='" + fromID + "', actor=" + actor
                + ", type=" + type + ", service=" + service + '}';
    }
}
