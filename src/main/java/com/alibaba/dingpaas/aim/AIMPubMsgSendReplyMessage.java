/*
 * Holds a request to send a reply: the conversation id, the id of the message being replied to,
 * the reply body as an AIMPubMsgContent, a receiver list, and the extension, local extension and
 * callback context maps. It has the same shape as AIMPubMsgSendMessage plus referenceMid. Every
 * field is public and stored by reference, and no field gets a default.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class AIMPubMsgSendReplyMessage implements Serializable {
    /**
     * cid.
     */
    public String appCid;
    /**
     * reference mid
     */
    public String referenceMid;
    /**
     * reply content.
     */
    public AIMPubMsgContent replyContent;
    /**
     *  receiver userid list.
     */
    public ArrayList<String> receivers;
    /**
     * Extended Info.
     */
    public HashMap<String, String> extension;
    /**
     * local extension.
     */
    public HashMap<String, String> localExtension;
    /**
     * callback context.
     */
    public HashMap<String, String> callbackCtx;

    public AIMPubMsgSendReplyMessage(
            String appCid,
            String referenceMid,
            AIMPubMsgContent replyContent,
            ArrayList<String> receivers,
            HashMap<String, String> extension,
            HashMap<String, String> localExtension,
            HashMap<String, String> callbackCtx) {
        // The arguments are stored as given, including null, so a missing referenceMid or
        // replyContent is not caught here. The collections remain the caller's own instances.
        this.appCid = appCid;
        this.referenceMid = referenceMid;
        this.replyContent = replyContent;
        this.receivers = receivers;
        this.extension = extension;
        this.localExtension = localExtension;
        this.callbackCtx = callbackCtx;
    }

    /**
     * Leaves all seven fields null, so callers set them directly through the public fields.
     */
    public AIMPubMsgSendReplyMessage() {
    }

    public String getAppCid() {
        return appCid;
    }

    public String getReferenceMid() {
        return referenceMid;
    }

    public AIMPubMsgContent getReplyContent() {
        return replyContent;
    }

    public ArrayList<String> getReceivers() {
        return receivers;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    public HashMap<String, String> getLocalExtension() {
        return localExtension;
    }

    public HashMap<String, String> getCallbackCtx() {
        return callbackCtx;
    }

    @Override
    public String toString() {
        // Fields are joined in declaration order. replyContent prints through AIMPubMsgContent's
        // toString, and null fields print as null.
        return "AIMPubMsgSendReplyMessage{"
                + "appCid=" + appCid
                + ",referenceMid=" + referenceMid
                + ",replyContent=" + replyContent
                + ",receivers=" + receivers
                + ",extension=" + extension
                + ",localExtension=" + localExtension
                + ",callbackCtx=" + callbackCtx
                + "}";
    }

    private static final long serialVersionUID = 8132640254076090940L;
}
