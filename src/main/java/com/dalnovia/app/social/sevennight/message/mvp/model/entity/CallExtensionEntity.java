/*
 * Holds an appcid, a msgid and a nested Ext block of call details, all exposed through plain
 * getters and setters with no validation. Ext keeps its state, type and duration as strings. Its
 * constructor takes state and type as ints and converts them with String.valueOf, so callers can
 * pass numeric codes while the stored values stay textual.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

/**
 * 发送扩展信息
 */
public class CallExtensionEntity {

    private String appcid;
    private String msgid;
    private Ext ext;

    public String getAppcid() {
        return appcid;
    }

    public void setAppcid(String appcid) {
        this.appcid = appcid;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public Ext getExt() {
        return ext;
    }

    public void setExt(Ext ext) {
        this.ext = ext;
    }

    /**
     * Static nested class, so it can be created without an outer instance. It has no no-argument
     * constructor, so code must build every Ext with state, type and duration.
     */
    public static class Ext {

        private String headImageUrl;
        private String inviteName;
        private String targetId;

        /**
         * rtcMsgState, rtcType and rtcDuration are spelled the same as the key strings
         * TYPE_MSG_STATE, TYPE_RTC and TYPE_DURATION in DataTransDecor.
         */
        private String rtcMsgState;

        private String channelID;

        private String rtcType;

        private String rtcDuration;

        /**
         * Example: new Ext(1, 2, "30") stores rtcMsgState "1", rtcType "2" and rtcDuration "30".
         * headImageUrl, inviteName, targetId and channelID stay null until their setters run.
         */
        public Ext(int rtcMsgState, int rtcType, String rtcDuration) {
            this.rtcMsgState = String.valueOf(rtcMsgState);
            this.rtcType = String.valueOf(rtcType);
            this.rtcDuration = rtcDuration;
        }

        public String getRtcMsgState() {
            return rtcMsgState;
        }

        /**
         * Takes the string form directly and skips the int-to-string conversion that the
         * constructor does.
         */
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
            this.targetId = targetId;
        }
    }
}
