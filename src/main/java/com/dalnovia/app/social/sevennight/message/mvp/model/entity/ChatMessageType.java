package com.dalnovia.app.social.sevennight.message.mvp.model.entity;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes any value kept by
 * ordinal.
 */
public enum ChatMessageType {
    Text,//文字
    Picture,//图片
    Location,//位置
    Card,//卡片
    AudioVideo,//音视频
    Voice,//音频
    GIF//GIF图片
}
