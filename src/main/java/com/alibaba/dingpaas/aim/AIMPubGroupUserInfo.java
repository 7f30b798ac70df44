/*
 * Serializable description of a user: uid, display nickname and a free-form string map; used as
 * the member element of blacklist updates.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 用户基本信息
 */
public final class AIMPubGroupUserInfo implements Serializable {
    /**
     * Fixed stream version id for serialized compatibility.
     */
    private static final long serialVersionUID = -3809814167645171976L;

    /**
     * 用户的业务ID
     */
    public String uid;

    /**
     * 用户的展示名或群昵称等
     */
    public String nickName;

    /**
     * 用户的扩展字段, 字符串的kv对
     */
    public HashMap<String, String> extension;

    /**
     * Keeps the caller's extension map by reference rather than copying it.
     */
    public AIMPubGroupUserInfo(
            String uid,
            String nickName,
            HashMap<String, String> extension
    ) {
        this.uid = uid;
        this.nickName = nickName;
        this.extension = extension;
    }

    /**
     * Leaves every field null.
     */
    public AIMPubGroupUserInfo() {
    }

    public String getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the stored map itself; edits through it alter this object.
     */
    public HashMap<String, String> getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        // A null extension prints as "null", an empty one as "{}".
        return "AIMPubGroupUserInfo{" +
                "uid=" + uid +
                "," + "nickName=" + nickName +
                "," + "extension=" + extension +
                "}";
    }

}
