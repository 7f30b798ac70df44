/*
 * Describes one member of a group, identified by appCid and uid, with a role, createdAt, groupNick
 * and an extension map, as a serializable record whose getters return the public fields unchanged.
 */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupMember implements java.io.Serializable {

    private static final long serialVersionUID = 6012210055931429980L;

    public String appCid;
    public String uid;
    /**
     * Unlike the enum fields of AIMPubConversation, role has no default, so it stays null until
     * set and readers must check it before switching on it.
     */
    public AIMGroupMemberRole role;
    public long createdAt = 0;
    public String groupNick;
    public java.util.HashMap<String, String> extension;

    public AIMPubGroupMember() {
    }

    /**
     * Stores every argument as given, including a null role or a null extension; the map is shared
     * with the caller, not copied.
     */
    public AIMPubGroupMember(
        String appCid,
        String uid,
        AIMGroupMemberRole role,
        long createdAt,
        String groupNick,
        java.util.HashMap<String, String> extension) {
        this.appCid = appCid;
        this.uid = uid;
        this.role = role;
        this.createdAt = createdAt;
        this.groupNick = groupNick;
        this.extension = extension;
    }

    public String getAppCid() {
        return this.appCid;
    }

    public String getUid() {
        return this.uid;
    }

    public AIMGroupMemberRole getRole() {
        return this.role;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public String getGroupNick() {
        return this.groupNick;
    }

    public java.util.HashMap<String, String> getExtension() {
        return this.extension;
    }

    public String toString() {
        return "AIMPubGroupMember{" + "appCid=" + this.appCid + "," + "uid=" + this.uid + "," + "role=" + this.role + "," + "createdAt=" + this.createdAt + "," + "groupNick=" + this.groupNick + "," + "extension=" + this.extension + "}";
    }
}
