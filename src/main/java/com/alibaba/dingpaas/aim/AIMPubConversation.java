/*
 * Carries one conversation's state as a plain serializable record. Every field is public and
 * mutable, so code can read it directly or through the matching getters, which add no logic. The
 * all-arguments constructor copies each argument into its field, except that a null type, status
 * or silencedStatus leaves that field's enum default in place. Nothing here checks that fields
 * agree with each other, such as hasLastMsg against lastMsg or memberCount against userids.
 */
package com.alibaba.dingpaas.aim;

public final class AIMPubConversation implements java.io.Serializable {

    /**
     * Fixed stream version: changing it makes previously serialized instances fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -2351319909684631483L;

    public String appCid;
    /**
     * The three enum fields start at a non-null default, so an instance made by the no-arg
     * constructor holds null here only if a caller assigns it.
     */
    public AIMConvType type = AIMConvType.CONV_TYPE_UNKNOW;
    public AIMConvStatus status = AIMConvStatus.CONV_STATUS_UNKNOW;
    public java.util.ArrayList<String> userids;
    public long createdAt = 0;
    public long modifyTime = 0;
    public int redPoint = 0;
    public String draft;
    public boolean muteNotification = false;
    public long topRank = 0;
    /**
     * The three string maps, like userids, start null rather than empty, so readers must handle
     * null.
     */
    public java.util.HashMap<String, String> extension;
    public java.util.HashMap<String, String> userExtension;
    public java.util.HashMap<String, String> localExtension;
    public boolean hasLastMsg = false;
    /**
     * Serializing this object also writes lastMsg and the elements of memberPermissions, so their
     * classes must be serializable whenever those fields are non-null.
     */
    public AIMPubMessage lastMsg;
    public long joinTime = 0;
    public String ownerUid;
    public String title;
    public String icon;
    public int memberCount = 0;
    public boolean silenceAll = false;
    public AIMGroupSilencedStatus silencedStatus = AIMGroupSilencedStatus.GROUP_SILENCE_STATUS_NORMAL;
    public long silencedEndtime = 0;
    public java.util.ArrayList<AIMGroupPermission> memberPermissions;
    /**
     * Defaults to true, while the other booleans default to false; the all-arguments constructor
     * overwrites it with whatever is passed.
     */
    public boolean readReceiptsEnabled = true;

    public AIMPubConversation() {
    }

    /**
     * Takes the fields in declaration order. Lists and maps are stored as the same references, so
     * later changes the caller makes to them show through this object.
     */
    public AIMPubConversation(
        String appCid,
        AIMConvType type,
        AIMConvStatus status,
        java.util.ArrayList<String> userids,
        long createdAt,
        long modifyTime,
        int redPoint,
        String draft,
        boolean muteNotification,
        long topRank,
        java.util.HashMap<String, String> extension,
        java.util.HashMap<String, String> userExtension,
        java.util.HashMap<String, String> localExtension,
        boolean hasLastMsg,
        AIMPubMessage lastMsg,
        long joinTime,
        String ownerUid,
        String title,
        String icon,
        int memberCount,
        boolean silenceAll,
        AIMGroupSilencedStatus silencedStatus,
        long silencedEndtime,
        java.util.ArrayList<AIMGroupPermission> memberPermissions,
        boolean readReceiptsEnabled) {
        this.appCid = appCid;
        // The null guard keeps the default, so passing null for type yields CONV_TYPE_UNKNOW
        // rather than a null field; status and silencedStatus follow the same rule.
        if (type != null) {
            this.type = type;
        }
        if (status != null) {
            this.status = status;
        }
        this.userids = userids;
        this.createdAt = createdAt;
        this.modifyTime = modifyTime;
        this.redPoint = redPoint;
        this.draft = draft;
        this.muteNotification = muteNotification;
        this.topRank = topRank;
        this.extension = extension;
        this.userExtension = userExtension;
        this.localExtension = localExtension;
        this.hasLastMsg = hasLastMsg;
        this.lastMsg = lastMsg;
        this.joinTime = joinTime;
        this.ownerUid = ownerUid;
        this.title = title;
        this.icon = icon;
        this.memberCount = memberCount;
        this.silenceAll = silenceAll;
        if (silencedStatus != null) {
            this.silencedStatus = silencedStatus;
        }
        this.silencedEndtime = silencedEndtime;
        this.memberPermissions = memberPermissions;
        this.readReceiptsEnabled = readReceiptsEnabled;
    }

    public String getAppCid() {
        return this.appCid;
    }

    public AIMConvType getType() {
        return this.type;
    }

    public AIMConvStatus getStatus() {
        return this.status;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing ids through it changes
     * this conversation.
     */
    public java.util.ArrayList<String> getUserids() {
        return this.userids;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public long getModifyTime() {
        return this.modifyTime;
    }

    public int getRedPoint() {
        return this.redPoint;
    }

    public String getDraft() {
        return this.draft;
    }

    public boolean getMuteNotification() {
        return this.muteNotification;
    }

    public long getTopRank() {
        return this.topRank;
    }

    public java.util.HashMap<String, String> getExtension() {
        return this.extension;
    }

    public java.util.HashMap<String, String> getUserExtension() {
        return this.userExtension;
    }

    public java.util.HashMap<String, String> getLocalExtension() {
        return this.localExtension;
    }

    public boolean getHasLastMsg() {
        return this.hasLastMsg;
    }

    public AIMPubMessage getLastMsg() {
        return this.lastMsg;
    }

    public long getJoinTime() {
        return this.joinTime;
    }

    public String getOwnerUid() {
        return this.ownerUid;
    }

    public String getTitle() {
        return this.title;
    }

    public String getIcon() {
        return this.icon;
    }

    public int getMemberCount() {
        return this.memberCount;
    }

    public boolean getSilenceAll() {
        return this.silenceAll;
    }

    public AIMGroupSilencedStatus getSilencedStatus() {
        return this.silencedStatus;
    }

    public long getSilencedEndtime() {
        return this.silencedEndtime;
    }

    public java.util.ArrayList<AIMGroupPermission> getMemberPermissions() {
        return this.memberPermissions;
    }

    public boolean getReadReceiptsEnabled() {
        return this.readReceiptsEnabled;
    }

    /**
     * Builds the text by concatenation. Null references print as null, collections use their own
     * toString, and lastMsg expands through its own toString; draft and the extension maps appear
     * verbatim in the output.
     */
    public String toString() {
        return "AIMPubConversation{" + "appCid=" + this.appCid + "," + "type=" + this.type + "," + "status=" + this.status + "," + "userids=" + this.userids + "," + "createdAt=" + this.createdAt + "," + "modifyTime=" + this.modifyTime + "," + "redPoint=" + this.redPoint + "," + "draft=" + this.draft + "," + "muteNotification=" + this.muteNotification + "," + "topRank=" + this.topRank + "," + "extension=" + this.extension + "," + "userExtension=" + this.userExtension + "," + "localExtension=" + this.localExtension + "," + "hasLastMsg=" + this.hasLastMsg + "," + "lastMsg=" + this.lastMsg + "," + "joinTime=" + this.joinTime + "," + "ownerUid=" + this.ownerUid + "," + "title=" + this.title + "," + "icon=" + this.icon + "," + "memberCount=" + this.memberCount + "," + "silenceAll=" + this.silenceAll + "," + "silencedStatus=" + this.silencedStatus + "," + "silencedEndtime=" + this.silencedEndtime + "," + "memberPermissions=" + this.memberPermissions + "," + "readReceiptsEnabled=" + this.readReceiptsEnabled + "}";
    }
}
