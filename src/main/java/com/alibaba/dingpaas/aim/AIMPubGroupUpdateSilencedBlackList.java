/*
 * Serializable request body for the blacklist add and remove calls, naming the group, the members
 * and a duration.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 禁言黑名单
 */
public final class AIMPubGroupUpdateSilencedBlackList implements Serializable {
    /**
     * Fixed stream version id for serialized compatibility.
     */
    private static final long serialVersionUID = 6349489396260562871L;

    /**
     * 会话的appCid
     */
    public String appCid;

    /**
     * 被禁言黑名单成员信息
     */
    public ArrayList<AIMPubGroupUserInfo> members;

    /**
     * 禁言时长
     */
    public long duration = 0;


    /**
     * Leaves appCid and members null and duration at 0.
     */
    public AIMPubGroupUpdateSilencedBlackList() {
    }

    /**
     * Stores the members list by reference, so later changes to the caller's list show through
     * this object.
     */
    public AIMPubGroupUpdateSilencedBlackList(
            String appCid,
            ArrayList<AIMPubGroupUserInfo> members,
            long duration
    ) {
        this.appCid = appCid;
        this.members = members;
        this.duration = duration;
    }

    public String getAppCid() {
        return appCid;
    }

    /**
     * Returns the stored list itself, not a copy; changes to it change this request.
     */
    public ArrayList<AIMPubGroupUserInfo> getMembers() {
        return members;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Prints members through ArrayList.toString, which in turn prints each element.
     */
    @Override
    public String toString() {
        return "AIMPubGroupUpdateSilencedBlackList{" +
                "appCid=" + appCid +
                "," + "members=" + members +
                "," + "duration=" + duration +
                "}";
    }

}
