/*
 * Represents one chat message row for a multi-item list adapter. getItemType returns the itemType
 * passed in, and the library's multi-item adapters pick a row layout from it, while messageType
 * records what kind of content the row holds. The constructor fixes message type, date, content,
 * item type, send status and direction. messageType and isOutGoing have no setters, so they keep
 * their constructed values. A nested Content object holds the fields for every message kind at
 * once, and a given row uses only those that match its kind.
 */
package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class ItemChatMessageEntity implements Serializable, MultiItemEntity {
    private String nickname;
    private String userId;

    private String msgId;//消息id
    private String appCid;//会话id
    private String localId;
    private int sendStatus = 0;


    /**
     * itemType chooses the layout and messageType names the content kind; nothing in this class
     * keeps the two consistent, so callers must pass matching values.
     */
    private int itemType;
    private ChatMessageType messageType;
    private long date;
    private boolean isOutGoing;
    private Content content;
    /**
     * Starts true; the constructor does not touch it, so only setShowTime can turn it off.
     */
    private boolean showTime = true;

    /**
     * Reads false until setRead(true) is called.
     */
    private boolean isRead;

    private String avatar;//头像


    private String serviceMessageId;

    /**
     * nickname, userId, msgId, appCid, localId, avatar and serviceMessageId are not set here and
     * stay null until their setters run.
     */
    public ItemChatMessageEntity(ChatMessageType messageType, long date, Content content, int itemType, int sendStatus, boolean isOutGoing) {
        this.messageType = messageType;
        this.date = date;
        this.content = content;
        this.itemType = itemType;
        this.sendStatus = sendStatus;
        this.isOutGoing = isOutGoing;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getAppCid() {
        return appCid;
    }

    public void setAppCid(String appCid) {
        this.appCid = appCid;
    }

    public String getLocalId() {
        return localId;
    }

    public void setLocalId(String localId) {
        this.localId = localId;
    }

    /**
     * No setter exists, so the message direction chosen at construction cannot change later.
     */
    public boolean isOutGoing() {
        return isOutGoing;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getServiceMessageId() {
        return serviceMessageId;
    }

    public void setServiceMessageId(String serviceMessageId) {
        this.serviceMessageId = serviceMessageId;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public ChatMessageType getMessageType() {
        return messageType;
    }

    public long getDate() {
        return date;
    }

    public Content getContent() {
        return content;
    }

    public boolean isShowTime() {
        return showTime;
    }

    /**
     * Returns the value from the constructor or from the last setItemType call; changing it
     * changes which layout the adapter uses for this row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    /**
     * One shared holder for every message kind. Most strings default to empty so readers need no
     * null checks, but extra, extra2 and cardCity start null and must be checked.
     */
    public static class Content {
        // 文字类型
        public String text = "";
        public boolean isRouteText;
        public String routeTag = "";

        // 图片地址
        public String picUrl = "";

        /**
         * Both stay 0 until they are assigned, so any aspect-ratio calculation must guard against
         * division by zero.
         */
        public int originalWidth;
        public int originalHeight;
        public String thumbnailDownloadUrl = ""; // 缩略图
        public String originalDownloadUrl = "";
        public String aLiImgFileName = "";

        // 语音
        public String voiceFilepath = "";
        public String voiceDownloadUrl = "";
        public int voicePlayStatus = 0;

        public long voiceTime;//语音时长

        // 位置消息
        public double lat;
        public double lng;
        public String title = "";

        public String addr = "";

        public String extra;
        public String extra2;

        // 分享卡片
        public int userId;
        public String cardId = "";
        public String cardAvatar = "";
        public String cardNickName = "";
        public String cardCity;
        public int cardStatus;
        public int cardSex;
        public int cardOld;
        public int cardSenderId;
        public int cardReciverId;
        public int cardType;
    }
}
