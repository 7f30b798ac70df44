/*
 * Serializable snapshot of one message, covering identity, sender, timing, read and receiver
 * counts, extension maps, content, send status, deletion and recall flags and business data. It
 * has two constructors: one sets only defaults, and one copies every field with a fallback for a
 * null status. Getters return the stored references, and toString prints all fields in declaration
 * order.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 会话中的一条消息.
 */
public final class AIMPubMessage implements Serializable {
    /**
     * Fixed stream version id for serialized compatibility.
     */
    private static final long serialVersionUID = -4915025156555570795L;

    /**
     * 消息所属的会话id
     */
    public String appCid;

    /**
     * 消息id
     */
    public String mid;

    /**
     * 消息的本地id
     */
    public String localid;

    /**
     * 消息的发送者ID
     */
    public String sender;

    /**
     * 消息的发送者终端标识
     */
    public long senderTag = 0;

    /**
     * 消息创建的时间
     */
    public long createdAt = -1;

    /**
     * 该消息的未读数量
     */
    public int unreadCount = -1;

    /**
     * 消息接收者数量
     */
    public int receiverCount = -1;

    /**
     * 消息接收者列表
     */
    public ArrayList<String> receivers;

    /**
     * 该消息是否已读
     */
    public boolean isRead = false;

    /**
     * 消息扩展字段
     */
    public HashMap<String, String> extension;

    /**
     * 本地扩展字段
     */
    public HashMap<String, String> localExtension;

    /**
     * 用户定义扩展字段
     */
    public HashMap<String, String> userExtension;

    /**
     * 消息内容实体
     */
    public AIMPubMsgContent content;

    /**
     * 消息的发送状态
     */
    public AIMMsgSendStatus status = AIMMsgSendStatus.SEND_STATUS_UNKNOWN;

    /**
     * 消息是否已删除
     */
    public boolean isDelete = false;

    /**
     * 消息是否已撤回
     */
    public boolean isRecall = false;

    /**
     * 消息是否禁用已读回执
     */
    public boolean isDisableRead = false;

    /**
     * 是否为本地插入的消息
     */
    public boolean isLocal = false;

    /**
     * 业务拓展数据
     */
    public AIMMsgBizInfo bizInfo;

    /**
     * 消息撤回相关属性
     */
    public AIMPubMsgRecallFeature recallFeature;


    /**
     * Repeats the field initializers, so a default message has createdAt, unreadCount and
     * receiverCount at -1 rather than 0, status SEND_STATUS_UNKNOWN, every flag false, and all
     * reference fields null.
     */
    public AIMPubMessage() {
        this.senderTag = 0;
        this.createdAt = -1;
        this.unreadCount = -1;
        this.receiverCount = -1;
        this.isRead = false;
        this.status = AIMMsgSendStatus.SEND_STATUS_UNKNOWN;
        this.isDelete = false;
        this.isRecall = false;
        this.isDisableRead = false;
        this.isLocal = false;
    }

    /**
     * Takes every field in declaration order, so arguments of the same type, for example the four
     * booleans or the three maps, can be swapped without a compile error.
     */
    public AIMPubMessage(
            String appCid,
            String mid,
            String localid,
            String sender,
            long senderTag,
            long createdAt,
            int unreadCount,
            int receiverCount,
            ArrayList<String> receivers,
            boolean isRead,
            HashMap<String, String> extension,
            HashMap<String, String> localExtension,
            HashMap<String, String> userExtension,
            AIMPubMsgContent content,
            AIMMsgSendStatus status,
            boolean isDelete,
            boolean isRecall,
            boolean isDisableRead,
            boolean isLocal,
            AIMMsgBizInfo bizInfo,
            AIMPubMsgRecallFeature recallFeature
    ) {
        this.appCid = appCid;
        this.mid = mid;
        this.localid = localid;
        this.sender = sender;
        this.senderTag = senderTag;
        this.createdAt = createdAt;
        this.unreadCount = unreadCount;
        this.receiverCount = receiverCount;
        // The receivers list and the three maps below are kept by reference, not copied.
        this.receivers = receivers;
        this.isRead = isRead;
        this.extension = extension;
        this.localExtension = localExtension;
        this.userExtension = userExtension;
        this.content = content;
        // A null status is ignored, so the field keeps SEND_STATUS_UNKNOWN from its initializer;
        // any other value replaces it. No other argument gets this fallback.
        if (status != null) {
            this.status = status;
        }
        this.isDelete = isDelete;
        this.isRecall = isRecall;
        this.isDisableRead = isDisableRead;
        this.isLocal = isLocal;
        this.bizInfo = bizInfo;
        this.recallFeature = recallFeature;
    }

    public String getAppCid() {
        return appCid;
    }

    public String getMid() {
        return mid;
    }

    public String getLocalid() {
        return localid;
    }

    public String getSender() {
        return sender;
    }

    public long getSenderTag() {
        return senderTag;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public int getReceiverCount() {
        return receiverCount;
    }

    /**
     * Returns the same list object passed in, so changes through it alter this message.
     */
    public ArrayList<String> getReceivers() {
        return receivers;
    }

    /**
     * Boolean getters use the getIs prefix plus the field name, as with getIsDelete and
     * getIsRecall.
     */
    public boolean getIsRead() {
        return isRead;
    }

    public HashMap<String, String> getExtension() {
        return extension;
    }

    public HashMap<String, String> getLocalExtension() {
        return localExtension;
    }

    public HashMap<String, String> getUserExtension() {
        return userExtension;
    }

    public AIMPubMsgContent getContent() {
        return content;
    }

    /**
     * Non-null after either constructor, though the public field can still be set to null
     * directly.
     */
    public AIMMsgSendStatus getStatus() {
        return status;
    }

    public boolean getIsDelete() {
        return isDelete;
    }

    public boolean getIsRecall() {
        return isRecall;
    }

    public boolean getIsDisableRead() {
        return isDisableRead;
    }

    public boolean getIsLocal() {
        return isLocal;
    }

    public AIMMsgBizInfo getBizInfo() {
        return bizInfo;
    }

    public AIMPubMsgRecallFeature getRecallFeature() {
        return recallFeature;
    }

    /**
     * Nested objects such as content, bizInfo and recallFeature print through their own toString,
     * and null ones print as "null".
     */
    @Override
    public String toString() {
        return "AIMPubMessage{" +
                "appCid=" + appCid +
                "," + "mid=" + mid +
                "," + "localid=" + localid +
                "," + "sender=" + sender +
                "," + "senderTag=" + senderTag +
                "," + "createdAt=" + createdAt +
                "," + "unreadCount=" + unreadCount +
                "," + "receiverCount=" + receiverCount +
                "," + "receivers=" + receivers +
                "," + "isRead=" + isRead +
                "," + "extension=" + extension +
                "," + "localExtension=" + localExtension +
                "," + "userExtension=" + userExtension +
                "," + "content=" + content +
                "," + "status=" + status +
                "," + "isDelete=" + isDelete +
                "," + "isRecall=" + isRecall +
                "," + "isDisableRead=" + isDisableRead +
                "," + "isLocal=" + isLocal +
                "," + "bizInfo=" + bizInfo +
                "," + "recallFeature=" + recallFeature +
                "}";
    }
}
