/*
 * Holds the data for replacing the local extension map of one message. The message is found by its
 * conversation id and its local id together. The fields are public and are returned by the getters
 * without copying.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Update message localExtension.
 */
public final class AIMPubMsgLocalExtensionUpdateInfo implements Serializable {
    /**
     * cid.
     */
    public String appCid;
    /**
     * appCid + localid = one message.
     */
    public String localid;
    /**
     * localExtension.
     */
    public HashMap<String, String> extension;

    public AIMPubMsgLocalExtensionUpdateInfo(
            String appCid,
            String localid,
            HashMap<String, String> extension) {
        // All three arguments are stored as given, including null. The map is kept by reference,
        // so later changes the caller makes to it show up in this object.
        this.appCid = appCid;
        this.localid = localid;
        this.extension = extension;
    }

    /**
     * Leaves all three fields null, to be filled through the public fields.
     */
    public AIMPubMsgLocalExtensionUpdateInfo() {
    }

    public String getAppCid() {
        return appCid;
    }

    public String getLocalid() {
        return localid;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        return "AIMPubMsgLocalExtensionUpdateInfo{"
                + "appCid=" + appCid
                + ",localid=" + localid
                + ",extension=" + extension
                + "}";
    }

    private static final long serialVersionUID = -7710248396485803284L;
}
