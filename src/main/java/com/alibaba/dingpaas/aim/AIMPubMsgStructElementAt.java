/*
 * Describes an @ mention inside a struct message: an @-all flag, a uid and a display name.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

/**
 * 结构消息中@uid信息.
 */
public final class AIMPubMsgStructElementAt implements Serializable {
    /**
     * Fixed version id for serialization compatibility.
     */
    private static final long serialVersionUID = 8100686790071092580L;
    
    /** 是否@所有人. */
    public boolean isAtAll = false;
    
    /** 为业务 UID. */
    public String uid;
    
    /** 展示默认名称. */
    public String defaultNick;

    /**
     * Leaves isAtAll false and uid and defaultNick null.
     */
    public AIMPubMsgStructElementAt() {
    }
    
    /**
     * Assigns all three values directly. Nothing here checks whether uid is set when isAtAll is
     * true.
     */
    public AIMPubMsgStructElementAt(
        boolean isAtAll,
        String uid,
        String defaultNick) {
        this.isAtAll = isAtAll;
        this.uid = uid;
        this.defaultNick = defaultNick;
    }
    
    public boolean getIsAtAll() {
        return isAtAll;
    }
    
    public String getUid() {
        return uid;
    }
    
    public String getDefaultNick() {
        return defaultNick;
    }

    @Override
    public String toString() {
        return "AIMPubMsgStructElementAt" + "{" +
                    "isAtAll=" + isAtAll + "," +
                    "uid=" + uid + "," +
                    "defaultNick=" + defaultNick +
                "}";
    }
}
