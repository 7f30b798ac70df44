/*
 * Describes how a message was recalled: a recall type, a code, the id of the operator who recalled
 * it, and an extension map. Only the recall type gets a non-null default. The other fields hold
 * whatever was passed, and the getters return them directly.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.HashMap;

public final class AIMPubMsgRecallFeature implements Serializable {
    /**
     * operator type
     */
    public AIMMsgRecallType operatorType;
    /**
     * code
     */
    public String code;
    /**
     * operator uid
     */
    public String operatorUid;

    /**
     * Extended Info.
     */
    public HashMap<String, String> extension;

    public AIMPubMsgRecallFeature(
            AIMMsgRecallType operatorType,
            String code,
            String operatorUid,
            HashMap<String, String> extension) {
        // The recall type is set to RECALL_TYPE_UNKNOWN first and replaced only by a non-null
        // argument, so getOperatorType never returns null after construction.
        this.operatorType = AIMMsgRecallType.RECALL_TYPE_UNKNOWN;
        if (operatorType != null) {
            this.operatorType = operatorType;
        }
        this.code = code;
        this.operatorUid = operatorUid;
        this.extension = extension;
    }

    /**
     * The no-argument form uses the same RECALL_TYPE_UNKNOW default and leaves code, operatorUid
     * and extension null.
     */
    public AIMPubMsgRecallFeature() {
        this.operatorType = AIMMsgRecallType.RECALL_TYPE_UNKNOWN;
    }

    public AIMMsgRecallType getOperatorType() {
        return operatorType;
    }

    public String getCode() {
        return code;
    }

    public String getOperatorUid() {
        return operatorUid;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        // Prints the four fields in declaration order. The extension map uses HashMap's own
        // toString, so its entry order is not fixed.
        return "AIMPubMsgRecallFeature{"
                + "operatorType=" + operatorType
                + ",code=" + code
                + ",operatorUid=" + operatorUid
                + ",extension=" + extension
                + "}";
    }

    private static final long serialVersionUID = -3511977461571659331L;
}
