package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation;

import com.alibaba.dingpaas.aim.AIMPubMsgContent;

/**
 * Implementations return an AIMPubMsgContent whose contentType matches the single sub-content they
 * fill; in MessageCreateCenter only the image builder can return null.
 */
public interface ICreateMessageFeature {

    /**
     * 构建文字消息对象
     */
    AIMPubMsgContent createTextContent(String text);

    /**
     * 构建音频消息
     *
     * @param audioPath 音频文件本地路径
     * @param duration  音频时长
     */
    AIMPubMsgContent createAudioContent(String audioPath, long duration);


    /**
     * @param imagePath 图片本地路径(例如: /sdcard/xxx/xxx.jpg)
     */
    AIMPubMsgContent createImgContent(String imagePath);

    /**
     * 创建LBS消息
     *
     * @param locationName  位置名称
     * @param latitude      纬度
     * @param longitudindex 经度
     */
    AIMPubMsgContent createGeoContent(String locationName, double latitude, double longitudindex);

    /**
     * 构建自定义消息
     *
     * @param custom 自定义内容
     */
    AIMPubMsgContent createCustomContent(String custom);

}
