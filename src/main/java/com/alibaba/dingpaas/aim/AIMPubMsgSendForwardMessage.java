/*
 * Holds the data for forwarding existing messages: the source conversation id, the ids of the
 * messages to forward, the target conversation id, a receiver list, an extension map and a
 * callback context. Every field is public and stored by reference, with no defaults and no checks.
 * An empty or null mids list is passed on exactly as it is.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class AIMPubMsgSendForwardMessage implements Serializable {
    /**
     * cid.
     */
    public String appCid;
    /**
     * mid list
     */
    public ArrayList<String> mids;
    /**
     * target cid.
     */
    public String toAppCid;
    /**
     *  receiver userid list.
     */
    public ArrayList<String> receivers;
    /**
     * Extended Info.
     */
    public HashMap<String, String> extension;
    /**
     * callback context.
     */
    public HashMap<String, String> callbackCtx;

    public AIMPubMsgSendForwardMessage(
            String appCid,
            ArrayList<String> mids,
            String toAppCid,
            ArrayList<String> receivers,
            HashMap<String, String> extension,
            HashMap<String, String> callbackCtx) {
        // The lists and maps are kept as the caller's own instances, so changing them after
        // construction also changes this request.
        this.appCid = appCid;
        this.mids = mids;
        this.toAppCid = toAppCid;
        this.receivers = receivers;
        this.extension = extension;
        this.callbackCtx = callbackCtx;
    }

    /**
     * Leaves all six fields null, so callers set the public fields directly.
     */
    public AIMPubMsgSendForwardMessage() {
    }

    public String getAppCid() {
        return appCid;
    }

    public ArrayList<String> getMids() {
        return mids;
    }

    public String getToAppCid() {
        return toAppCid;
    }

    public ArrayList<String> getReceivers() {
        return receivers;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    public HashMap<String, String> getCallbackCtx() {
        return callbackCtx;
    }

    @Override
    public String toString() {
        // Prints both lists and all three maps through their own toString, and prints null for any
        // field that was not set.
        return "AIMPubMsgSendForwardMessage{"
                + "appCid=" + appCid
                + ",mids=" + mids
                + ",toAppCid=" + toAppCid
                + ",receivers=" + receivers
                + ",extension=" + extension
                + ",callbackCtx=" + callbackCtx
                + "}";
    }

    private static final long serialVersionUID = 5431233978868424727L;
}
