/*
 * Carries the details of one call: sender id and name, channel, call type and state as ints,
 * target, session, inviter display data and a token. It implements Serializable, and every field
 * is a String or an int, so Java serialization can write an instance as a whole. No
 * serialVersionUID is declared, so the runtime derives one from the class shape. Adding, removing
 * or retyping a field therefore changes that id and makes earlier serialized forms unreadable.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

import java.io.Serializable;

public class CallTransEntity implements Serializable {
    /**
     * There is no constructor or initialiser, so unset Strings read null and unset ints read 0.
     */
    private String fromID;
    private String fromName;
    private String channelID;
    /**
     * These are ints here, while CallExtensionEntity.Ext stores fields of the same names as
     * strings; use String.valueOf when copying values across.
     */
    private int rtcType;
    private int rtcState;
    private String targetID;

    private String sessionID;

    private String inviteName;

    private String headImageUrl;
    private String token;

    public String getInviteName() {
        return inviteName;
    }

    public void setInviteName(String inviteName) {
        this.inviteName = inviteName;
    }

    public String getHeadImageUrl() {
        return headImageUrl;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public int getRtcType() {
        return rtcType;
    }

    public void setRtcType(int rtcType) {
        this.rtcType = rtcType;
    }

    public int getRtcState() {
        return rtcState;
    }

    public void setRtcState(int rtcState) {
        this.rtcState = rtcState;
    }

    public String getTargetID() {
        return targetID;
    }

    public void setTargetID(String targetID) {
        this.targetID = targetID;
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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
