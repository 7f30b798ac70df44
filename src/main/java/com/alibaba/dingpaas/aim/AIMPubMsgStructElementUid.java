/*
 * Describes a uid shown inside a struct message, with a default display name and a custom prefix.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

/**
 * 结构消息中uid信息.
 */
public final class AIMPubMsgStructElementUid implements Serializable {
    /**
     * Fixed version id for serialization compatibility.
     */
    private static final long serialVersionUID = 3470086190158557512L;
    
    /** 为业务 UID. */
    public String uid;
    
    /** 展示默认名称. */
    public String defaultNick;
    
    /** 展示自定义前缀. */
    public String prefix;

    /**
     * Stores all three strings as given, with no null or empty checks.
     */
    public AIMPubMsgStructElementUid(
        String uid,
        String defaultNick,
        String prefix) {
        this.uid = uid;
        this.defaultNick = defaultNick;
        this.prefix = prefix;
    }

    /**
     * All three fields stay null until assigned directly.
     */
    public AIMPubMsgStructElementUid() {
    }
    
    public String getUid() {
        return uid;
    }
    
    public String getDefaultNick() {
        return defaultNick;
    }
    
    public String getPrefix() {
        return prefix;
    }

    @Override
    public String toString() {
        return "AIMPubMsgStructElementUid" + "{" +
                    "uid=" + uid + "," +
                    "defaultNick=" + defaultNick + "," +
                    "prefix=" + prefix +
                "}";
    }
}
