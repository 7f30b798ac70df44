package com.dalnovia.app.im.ali.socialsdkcore.callback.entity;

/**
 * Description: 建立单聊会话时的对方: ConversationModule.createSession 的参数
 */
public class ConversationEntity {
    /**
     * 对方用户 id, 必须是数字字符串 (会话 id 由双方 id 生成)
     */
    private String userId;

    public ConversationEntity(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
