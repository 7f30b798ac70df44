/*
 * Serializable record of one whitelisted member, holding the uid and the time of the operation.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

/**
 * 禁言白名单信息
 */
public final class AIMPubGroupSilencedWhiteListMemberInfo implements Serializable {
    /**
     * Fixed stream version id that keeps serialized instances compatible with this class.
     */
    private static final long serialVersionUID = -7064401449763089164L;

    /**
     * 成员的uid
     */
    public String uid;

    /**
     * 禁言操作时间
     */
    public long operateTime = 0;


    /**
     * Leaves uid null and operateTime at 0.
     */
    public AIMPubGroupSilencedWhiteListMemberInfo() {
    }

    public AIMPubGroupSilencedWhiteListMemberInfo(
            String uid,
            long operateTime
    ) {
        this.uid = uid;
        this.operateTime = operateTime;
    }

    public String getUid() {
        return uid;
    }

    public long getOperateTime() {
        return operateTime;
    }

    /**
     * Prints both fields; a null uid appears as "null".
     */
    @Override
    public String toString() {
        return "AIMPubGroupSilencedWhiteListMemberInfo{" +
                "uid=" + uid +
                "," + "operateTime=" + operateTime +
                "}";
    }

}
