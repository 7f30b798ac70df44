/*
 * Holds a numeric code, a channel member count and a channel name, each with a getter and setter.
 * The defaults are 0, 0 and an empty string.
 */
package com.pridarel.uniplugin_rtc.agora.message;

public class Title {

    private int code = 0;


    private int mChannelMemberCount = 0;
    private String mChannelName = "";

    public int getmChannelMemberCount() {
        return mChannelMemberCount;
    }

    public void setmChannelMemberCount(int mChannelMemberCount) {
        this.mChannelMemberCount = mChannelMemberCount;
    }

    public String getmChannelName() {
        return mChannelName;
    }

    public void setmChannelName(String mChannelName) {
        this.mChannelName = mChannelName;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
