/*
 * Bundles a message body as eight public fields, one per content kind: text, image, audio, video,
 * geo, custom, struct and file. Nothing in the class checks how many are set, so it does not
 * itself choose a kind.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

/**
 * 消息内容，支持消息类型：文本、图片、音频、视频、文件、地理位置、自定义、结构消息
 */
public final class AIMPubMsgSimpleContent implements Serializable {
    /**
     * Fixed so that serialized instances stay readable while the fields match. Changing it makes
     * earlier serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5977577229504262845L;
    
    /** 文本消息 */
    public AIMPubMsgTextContent textContent;
    
    /** 图片消息 */
    public AIMMsgImageContent imageContent;
    
    /** 语音消息 */
    public AIMMsgAudioContent audioContent;
    
    /** 视频消息 */
    public AIMMsgVideoContent videoContent;
    
    /** 地理位置消息 */
    public AIMMsgGeoContent geoContent;
    
    /** 用户自定义消息 */
    public AIMMsgCustomContent customContent;
    
    /** 结构消息 */
    public AIMPubMsgStructContent structContent;

    /** 文件消息 */
    public AIMMsgFileContent fileContent;

    /**
     * Stores each argument as given, without copying or null checks. For a text-only body, pass
     * the text content and null for the other seven.
     */
    public AIMPubMsgSimpleContent(
        AIMPubMsgTextContent textContent,
        AIMMsgImageContent imageContent,
        AIMMsgAudioContent audioContent,
        AIMMsgVideoContent videoContent,
        AIMMsgGeoContent geoContent,
        AIMMsgCustomContent customContent,
        AIMPubMsgStructContent structContent,
        AIMMsgFileContent fileContent) {
        this.textContent = textContent;
        this.imageContent = imageContent;
        this.audioContent = audioContent;
        this.videoContent = videoContent;
        this.geoContent = geoContent;
        this.customContent = customContent;
        this.structContent = structContent;
        this.fileContent = fileContent;
    }

    /**
     * Leaves all eight fields null; because they are public, they can be filled in afterward.
     */
    public AIMPubMsgSimpleContent() {
    }
    
    public AIMPubMsgTextContent getTextContent() {
        return textContent;
    }
    
    public AIMMsgImageContent getImageContent() {
        return imageContent;
    }
    
    public AIMMsgAudioContent getAudioContent() {
        return audioContent;
    }
    
    public AIMMsgVideoContent getVideoContent() {
        return videoContent;
    }
    
    public AIMMsgGeoContent getGeoContent() {
        return geoContent;
    }
    
    public AIMMsgCustomContent getCustomContent() {
        return customContent;
    }
    
    public AIMPubMsgStructContent getStructContent() {
        return structContent;
    }

    public AIMMsgFileContent getFileContent() {
        return fileContent;
    }

    @Override
    public String toString() {
        // Joins each field's own toString, and any unset field prints as null.
        return "AIMPubMsgSimpleContent" + "{" +
                    "textContent=" + textContent + "," +
                    "imageContent=" + imageContent + "," +
                    "audioContent=" + audioContent + "," +
                    "videoContent=" + videoContent + "," +
                    "geoContent=" + geoContent + "," +
                    "customContent=" + customContent + "," +
                    "structContent=" + structContent + "," +
                    "fileContent=" + fileContent +
                "}";
    }
}
