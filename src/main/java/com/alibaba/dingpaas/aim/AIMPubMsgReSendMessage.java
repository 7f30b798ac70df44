/*
 * Names a message to send again, by conversation id and local id, together with a callback context
 * map. The fields are public and are stored by reference, with no defaults or checks.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.HashMap;

public final class AIMPubMsgReSendMessage implements Serializable {
    /**
     * cid.
     */
    public String appCid;
    /**
     * appCid + localid = one message.
     */
    public String localid;
    /**
     * callback context.
     */
    public HashMap<String, String> callbackCtx;

    public AIMPubMsgReSendMessage(
            String appCid,
            String localid,
            HashMap<String, String> callbackCtx) {
        // The arguments are stored unchanged. callbackCtx is the caller's own map instance, not a
        // copy.
        this.appCid = appCid;
        this.localid = localid;
        this.callbackCtx = callbackCtx;
    }

    /**
     * Leaves appCid, localid and callbackCtx null.
     */
    public AIMPubMsgReSendMessage() {
    }

    public String getAppCid() {
        return appCid;
    }

    public String getLocalid() {
        return localid;
    }

    public HashMap<String, String> getCallbackCtx() {
        return callbackCtx;
    }

    @Override
    public String toString() {
        return "AIMPubMsgReSendMessage{"
                + "appCid=" + appCid
                + ",localid=" + localid
                + ",callbackCtx=" + callbackCtx
                + "}";
    }

    private static final long serialVersionUID = -385632312554340180L;
}
