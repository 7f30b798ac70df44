/*
 * Serializable carrier for setting a group announcement, pairing the target appCid with the new
 * text; passed to updateAnnouncement.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

/**
 * 群公告设置的信息
 */
public final class AIMPubGroupUpdateAnnouncement implements Serializable {
    /**
     * Fixed stream version id for serialized compatibility.
     */
    private static final long serialVersionUID = -64429965202330875L;

    /**
     * 会话appCid
     */
    public String appCid;

    /**
     * 群公告
     */
    public String announcement;

    /**
     * Stores both strings as given, with no null or length checks.
     */
    public AIMPubGroupUpdateAnnouncement(
            String appCid,
            String announcement
    ) {
        this.appCid = appCid;
        this.announcement = announcement;
    }

    /**
     * Leaves both fields null for callers that fill the public fields afterwards.
     */
    public AIMPubGroupUpdateAnnouncement() {
    }

    public String getAppCid() {
        return appCid;
    }

    public String getAnnouncement() {
        return announcement;
    }

    @Override
    public String toString() {
        return "AIMPubGroupUpdateAnnouncement{" +
                "appCid=" + appCid +
                "," + "announcement=" + announcement +
                "}";
    }

}
