/*
 * Holds one message inside a combine-forward: its sender, conversation id, message id, creation
 * time, nested content and an extension map. Every field is public and is stored by reference. The
 * getters return the same objects, so changing the extension map through a getter changes this
 * record too.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.HashMap;

public final class AIMPubMsgCombineForward implements Serializable {
    /**
     * sender.
     */
    public String sender;
    /**
     * conversation id.
     */
    public String appCid;
    /**
     * message id.
     */
    public String mid;
    /**
     * created at.
     */
    public long createdAt;
    /**
     * combine forward content
     */
    public AIMPubMsgInnerCombineContent combineContent;

    /**
     * extension.
     */
    public HashMap<String, String> extension;

    public AIMPubMsgCombineForward(
            String sender,
            String appCid,
            String mid,
            long createdAt,
            AIMPubMsgInnerCombineContent combineContent,
            HashMap<String, String> extension) {
        // createdAt is first set to 0 and then overwritten by the argument, so after this
        // constructor it always equals the value passed in. The zero default only matters for the
        // no-argument constructor.
        this.createdAt = 0;
        this.sender = sender;
        this.appCid = appCid;
        this.mid = mid;
        this.createdAt = createdAt;
        this.combineContent = combineContent;
        this.extension = extension;
    }

    /**
     * Leaves sender, appCid, mid, combineContent and extension null and createdAt at 0, so callers
     * fill the public fields afterwards.
     */
    public AIMPubMsgCombineForward() {
        this.createdAt = 0;
    }

    public String getSender() {
        return sender;
    }

    public String getAppCid() {
        return appCid;
    }

    public String getMid() {
        return mid;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public AIMPubMsgInnerCombineContent getCombineContent() {
        return combineContent;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        // Fields are joined in declaration order. Null fields print as null, and the nested
        // content and map use their own toString.
        return "AIMPubMsgCombineForward{"
                + "sender=" + sender
                + ",appCid=" + appCid
                + ",mid=" + mid
                + ",createdAt=" + createdAt
                + ",combineContent=" + combineContent
                + ",extension=" + extension
                + "}";
    }

    private static final long serialVersionUID = -8564785139015783239L;
}
