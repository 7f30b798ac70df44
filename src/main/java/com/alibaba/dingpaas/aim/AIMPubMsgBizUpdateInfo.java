/*
 * Holds the data for updating the business info of one message: the message's conversation id and
 * local id, an update mode, and the new biz info. The fields are public, and the getters return
 * the stored references without copying.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

public final class AIMPubMsgBizUpdateInfo implements Serializable {
    /**
     * cid.
     */
    public String appCid;
    /**
     * local id.
     */
    public String localid;
    /**
     * update mode.
     */
    public AIMMsgUpdateMode updateMode;
    /**
     * biz info.
     */
    public AIMMsgBizInfo bizInfo;

    public AIMPubMsgBizUpdateInfo(
            String appCid,
            String localid,
            AIMMsgUpdateMode updateMode,
            AIMMsgBizInfo bizInfo) {
        // The mode is set to UPDATE_ALL first, so a null updateMode argument still leaves a
        // non-null mode. Only a non-null argument replaces it.
        this.updateMode = AIMMsgUpdateMode.UPDATE_ALL;
        this.appCid = appCid;
        this.localid = localid;
        if (updateMode != null) {
            this.updateMode = updateMode;
        }
        this.bizInfo = bizInfo;
    }

    public AIMPubMsgBizUpdateInfo() {
        // The no-argument form uses the same UPDATE_ALL default and leaves appCid, localid and
        // bizInfo null.
        this.updateMode = AIMMsgUpdateMode.UPDATE_ALL;
    }

    public String getAppCid() {
        return appCid;
    }

    public String getLocalid() {
        return localid;
    }

    public AIMMsgUpdateMode getUpdateMode() {
        return updateMode;
    }

    public AIMMsgBizInfo getBizInfo() {
        return bizInfo;
    }

    @Override
    public String toString() {
        return "AIMPubMsgBizUpdateInfo{"
                + "appCid=" + appCid
                + ",localid=" + localid
                + ",updateMode=" + updateMode
                + ",bizInfo=" + bizInfo
                + "}";
    }

    private static final long serialVersionUID = -1132844454231668552L;
}
