/*
 * Holds one announcement's text, the uid recorded as its operator, and a modifyTime, as a
 * serializable value with public fields; the constructor assigns its arguments unchanged, nulls
 * included.
 */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupAnnouncement implements java.io.Serializable {

    private static final long serialVersionUID = -4943838954148280727L;

    public String announcement;
    public String operatorUid;
    public long modifyTime = 0;

    public AIMPubGroupAnnouncement() {
    }

    public AIMPubGroupAnnouncement(
        String announcement,
        String operatorUid,
        long modifyTime) {
        this.announcement = announcement;
        this.operatorUid = operatorUid;
        this.modifyTime = modifyTime;
    }

    public String getAnnouncement() {
        return this.announcement;
    }

    public String getOperatorUid() {
        return this.operatorUid;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    /**
     * A null announcement or operatorUid renders as the text null, and modifyTime prints as a
     * plain long.
     */
    public String toString() {
        return "AIMPubGroupAnnouncement{" + "announcement=" + this.announcement + "," + "operatorUid=" + this.operatorUid + "," + "modifyTime=" + this.modifyTime + "}";
    }
}
