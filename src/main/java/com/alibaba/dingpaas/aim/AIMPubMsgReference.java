/*
 * Holds a referenced (quoted) message: its sender, conversation id, message id, creation time, the
 * referenced content and an extension map. Every field is public and stored by reference, and only
 * createdAt has a default, which is 0. The getters return the same objects without copying.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.HashMap;

public final class AIMPubMsgReference implements Serializable {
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
     * reference content
     */
    public AIMPubMsgReferenceContent referenceContent;
    /**
     * extension.
     */
    public HashMap<String, String> extension;

    public AIMPubMsgReference(
            String sender,
            String appCid,
            String mid,
            long createdAt,
            AIMPubMsgReferenceContent referenceContent,
            HashMap<String, String> extension) {
        // createdAt is set to 0 and then immediately to the argument, so the constructed value
        // always equals what was passed. The 0 default only applies in the no-argument form.
        this.createdAt = 0;
        this.sender = sender;
        this.appCid = appCid;
        this.mid = mid;
        this.createdAt = createdAt;
        this.referenceContent = referenceContent;
        this.extension = extension;
    }

    /**
     * Leaves every reference field null and createdAt at 0.
     */
    public AIMPubMsgReference() {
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

    public AIMPubMsgReferenceContent getReferenceContent() {
        return referenceContent;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        // Fields are joined in declaration order. referenceContent prints through its own
        // toString, and null fields print as null.
        return "AIMPubMsgReference{"
                + "sender=" + sender
                + ",appCid=" + appCid
                + ",mid=" + mid
                + ",createdAt=" + createdAt
                + ",referenceContent=" + referenceContent
                + ",extension=" + extension
                + "}";
    }

    private static final long serialVersionUID = 609382833498258527L;
}
