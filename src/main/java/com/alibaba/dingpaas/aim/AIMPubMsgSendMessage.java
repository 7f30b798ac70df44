/*
 * Holds a request to send a new message: the target conversation id, the message content, a
 * receiver list, and three maps for extension, local extension and callback context. Every field
 * is public and stored by reference, with no default values. The content is an AIMPubMsgContent,
 * whose type tag and payload the caller must keep consistent.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class AIMPubMsgSendMessage implements Serializable {
    /**
     * cid.
     */
    public String appCid;
    /**
     * message content.
     */
    public AIMPubMsgContent content;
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

    public AIMPubMsgSendMessage(
            String appCid,
            AIMPubMsgContent content,
            ArrayList<String> receivers,
            HashMap<String, String> extension,
            HashMap<String, String> localExtension,
            HashMap<String, String> callbackCtx) {
        // All six arguments are stored unchanged, including null. The receiver list and the maps
        // stay shared with the caller, so later changes to them show up in this request.
        this.appCid = appCid;
        this.content = content;
        this.receivers = receivers;
        this.extension = extension;
        this.localExtension = localExtension;
        this.callbackCtx = callbackCtx;
    }

    /**
     * Leaves every field null, including content, so callers fill the public fields before using
     * the request.
     */
    public AIMPubMsgSendMessage() {
    }

    public String getAppCid() {
        return appCid;
    }

    public AIMPubMsgContent getContent() {
        return content;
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
        // Prints the fields in declaration order. content expands through AIMPubMsgContent's
        // toString, which lists all eleven of its fields.
        return "AIMPubMsgSendMessage{"
                + "appCid=" + appCid
                + ",content=" + content
                + ",receivers=" + receivers
                + ",extension=" + extension
                + ",localExtension=" + localExtension
                + ",callbackCtx=" + callbackCtx
                + "}";
    }

    private static final long serialVersionUID = -8598428116046858968L;
}
