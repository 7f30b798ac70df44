/*
 * Packs the appCid, uid and new nick for a member nickname update into a serializable value; both
 * constructors leave unset fields null, and nothing is validated.
 */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupMemberUpdateNick implements java.io.Serializable {

    private static final long serialVersionUID = -3382852904518926296L;

    public String appCid;
    public String uid;
    public String nick;

    /**
     * Arguments are assigned in order with no checks, so an empty or null nick is stored as is.
     */
    public AIMPubGroupMemberUpdateNick(
        String appCid,
        String uid,
        String nick) {
        this.appCid = appCid;
        this.uid = uid;
        this.nick = nick;
    }

    public AIMPubGroupMemberUpdateNick() {
    }

    public String getAppCid() {
        return this.appCid;
    }

    public String getUid() {
        return this.uid;
    }

    public String getNick() {
        return this.nick;
    }

    public String toString() {
        return "AIMPubGroupMemberUpdateNick{" + "appCid=" + this.appCid + "," + "uid=" + this.uid + "," + "nick=" + this.nick + "}";
    }
}
