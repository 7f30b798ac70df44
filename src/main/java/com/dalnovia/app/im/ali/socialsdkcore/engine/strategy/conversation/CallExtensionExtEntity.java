/*
 * Call-record extension bean with seven String fields and plain getters and setters. It does no
 * validation or conversion, so duration, type and state are kept exactly as text.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

public class CallExtensionExtEntity {
    /**
     * Every field starts null until its setter runs. Code that treats rtcDuration or rtcMsgState
     * as numbers must parse them and handle null itself.
     */
    private String rtcMsgState;
    private String rtcType;
    private String rtcDuration;
    private String channelID;
    private String inviteName;
    private String headImageUrl;
    private String targetId;

    public String getRtcMsgState() {
        return rtcMsgState;
    }

    public void setRtcMsgState(String rtcMsgState) {
        this.rtcMsgState = rtcMsgState;
    }

    public String getRtcType() {
        return rtcType;
    }

    public void setRtcType(String rtcType) {
        this.rtcType = rtcType;
    }

    public String getRtcDuration() {
        return rtcDuration;
    }

    public void setRtcDuration(String rtcDuration) {
        this.rtcDuration = rtcDuration;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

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

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        // No field checks for null or empty input. Each setter stores whatever it is given.
        this.targetId = targetId;
    }
}
