/*
 * Defines string constants and a mutable pair of an int type and a string content.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

public class DataTransDecor {

    /**
     * The marker values all use the $trans_...$ form and must stay distinct from one another.
     */
    public static final String TYPE_CALL = "$trans_call$";
    public static final String TYPE_HANGUP = "$trans_hangup$";
    public static final String TYPE_CANCEL = "$trans_cancel$";
    public static final String TYPE_SWITCH = "$trans_switch$";
    public static final String TYPE_CARD = "$trans_card$";
    public static final String TYPE_REFUSE = "$trans_refuse$";

    public static final String TYPE_HAS_HANGUP = "$trans_has_hangup$";

    /**
     * The last three constants hold plain key names rather than $-wrapped markers, despite the
     * TYPE_ prefix.
     */
    public static final String TRANS_KEY = "trans_key";
    public static final String TYPE_RTC = "rtcType";
    public static final String TYPE_MSG_STATE = "rtcMsgState";
    public static final String TYPE_DURATION = "rtcDuration";

    /**
     * No constructor sets these, so type starts at 0 and content starts null.
     */
    private int type;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
