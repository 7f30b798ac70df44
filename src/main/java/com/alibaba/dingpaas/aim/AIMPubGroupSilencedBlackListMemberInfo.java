/*
 * Serializable record of one blacklisted member: who, when the silence ends, and when it was
 * applied.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

/**
 * 禁言黑名单成员详细信息
 */
public final class AIMPubGroupSilencedBlackListMemberInfo implements Serializable {
    /**
     * Fixed stream version id; changing it makes previously serialized instances unreadable by
     * this class.
     */
    private static final long serialVersionUID = 6699874585798577021L;

    /**
     * 成员的uid
     */
    public String uid;

    /**
     * 禁言结束时间
     */
    public long endTime = 0;

    /**
     * 禁言操作时间
     */
    public long operateTime = 0;


    /**
     * Leaves uid null and both times at 0.
     */
    public AIMPubGroupSilencedBlackListMemberInfo() {
    }

    /**
     * Assigns all three fields exactly as given; no range checks on the times.
     */
    public AIMPubGroupSilencedBlackListMemberInfo(
            String uid,
            long endTime,
            long operateTime
    ) {
        this.uid = uid;
        this.endTime = endTime;
        this.operateTime = operateTime;
    }

    public String getUid() {
        return uid;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getOperateTime() {
        return operateTime;
    }

    /**
     * Concatenates fields in declaration order; a null uid prints as "null".
     */
    @Override
    public String toString() {
        return "AIMPubGroupSilencedBlackListMemberInfo{" +
                "uid=" + uid +
                "," + "endTime=" + endTime +
                "," + "operateTime=" + operateTime +
                "}";
    }

}
