/*
 * Holds one member to add when a group is created: a user id, a group nickname and an extension
 * map. The constructors and setExtension replace a null map with a new empty one. getExtension
 * hands out the stored map itself, so edits made through it change this member.
 */
package com.dalnovia.app.im.ali.socialsdkcore.callback.entity;

import java.util.HashMap;

/**
 * Description: 创建群聊时的一个成员: 用户 id, 群昵称和扩展信息
 */
public class GroupMemberInfo {
    private String uid;
    private String nickName;
    private HashMap<String, String> extension;

    public GroupMemberInfo() {
        // Leaves uid and nickName null until the setters fill them.
        this.extension = new HashMap<>();
    }

    public GroupMemberInfo(String uid, String nickName) {
        this(uid, nickName, null);
    }

    /**
     * A null extension is stored as an empty map, so getExtension never returns null.
     */
    public GroupMemberInfo(String uid, String nickName, HashMap<String, String> extension) {
        this.uid = uid;
        this.nickName = nickName;
        this.extension = extension != null ? extension : new HashMap<>();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    public void setExtension(HashMap<String, String> extension) {
        this.extension = extension != null ? extension : new HashMap<>();
    }
}
