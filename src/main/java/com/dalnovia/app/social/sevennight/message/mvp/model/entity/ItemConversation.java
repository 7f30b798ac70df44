/*
 * Pairs an AIMPubConversation with a target id, an int type and a nested UserInfo of display
 * fields. All fields are public and unset by default.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

import com.alibaba.dingpaas.aim.AIMPubConversation;

public class ItemConversation {
    public AIMPubConversation aimPubConversation;
    public String targetId;
    public int type;
    public UserInfo userInfo;

    public static class UserInfo {
        public String userid;
        public String nickname;
        public String avatarimg;
        public int usertype;
        public boolean isblack;
    }
}
