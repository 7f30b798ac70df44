/*
 * Carries one SDK conversation in the lists ConversationModule passes to conversation callbacks;
 * wrap fills it only with non-null conversations whose last message it has already normalized.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import com.alibaba.dingpaas.aim.AIMPubConversation;

import java.io.Serializable;

/**
 * Description: 回调给会话列表的一个会话, 包着 SDK 的 AIMPubConversation
 */
public class CustomAIMPubConversationEntity implements Serializable {
    private AIMPubConversation aimPubConversation;

    public AIMPubConversation getAimPubConversation() {
        return aimPubConversation;
    }

    public void setAimPubConversation(AIMPubConversation aimPubConversation) {
        this.aimPubConversation = aimPubConversation;
    }
}
