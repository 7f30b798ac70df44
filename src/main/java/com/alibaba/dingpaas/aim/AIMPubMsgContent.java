/*
 * Holds a tagged message body: contentType names the kind of content, and there is one payload
 * field for each kind, from text to combine-forward. The constructor stores every payload slot as
 * given and never checks that a filled slot matches contentType, so keeping the two consistent is
 * the caller's job. AIMPubMsgSendMessage and AIMPubMsgSendReplyMessage both carry their content in
 * this type.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

public final class AIMPubMsgContent implements Serializable {
    /**
     * Content type.
     */
    public AIMMsgContentType contentType;
    /**
     * Text content.
     */
    public AIMPubMsgTextContent textContent;
    /**
     * Image content.
     */
    public AIMMsgImageContent imageContent;
    /**
     * Audio content.
     */
    public AIMMsgAudioContent audioContent;
    /**
     * Video content.
     */
    public AIMMsgVideoContent videoContent;
    /**
     * Geo content.
     */
    public AIMMsgGeoContent geoContent;
    /**
     * Custom content.
     */
    public AIMMsgCustomContent customContent;
    /**
     * Struct content.
     */
    public AIMPubMsgStructContent structContent;
    /**
     * File content.
     */
    public AIMMsgFileContent fileContent;
    /**
     * Reply content.
     */
    public AIMPubMsgReplyContent replyContent;
    /**
     * Combine Forward content.
     */
    public AIMPubMsgCombineForwardContent combineForwardContent;

    /**
     * Takes one argument per field, in declaration order. For example, a text message would pass a
     * text content type and a textContent, with null for the other nine payload arguments, which
     * are stored exactly as given.
     */
    public AIMPubMsgContent(
            AIMMsgContentType contentType,
            AIMPubMsgTextContent textContent,
            AIMMsgImageContent imageContent,
            AIMMsgAudioContent audioContent,
            AIMMsgVideoContent videoContent,
            AIMMsgGeoContent geoContent,
            AIMMsgCustomContent customContent,
            AIMPubMsgStructContent structContent,
            AIMMsgFileContent fileContent,
            AIMPubMsgReplyContent replyContent,
            AIMPubMsgCombineForwardContent combineForwardContent) {
        // A null contentType falls back to CONTENT_TYPE_UNKNOW, so the tag is never null after
        // construction. The payload slots get no such default.
        this.contentType = AIMMsgContentType.CONTENT_TYPE_UNKNOW;
        if (contentType != null) {
            this.contentType = contentType;
        }
        this.textContent = textContent;
        this.imageContent = imageContent;
        this.audioContent = audioContent;
        this.videoContent = videoContent;
        this.geoContent = geoContent;
        this.customContent = customContent;
        this.structContent = structContent;
        this.fileContent = fileContent;
        this.replyContent = replyContent;
        this.combineForwardContent = combineForwardContent;
    }

    public AIMPubMsgContent() {
        // Default construction gives the CONTENT_TYPE_UNKNOW tag with all ten payload slots null.
        this.contentType = AIMMsgContentType.CONTENT_TYPE_UNKNOW;
    }

    /**
     * The getters return the stored references directly, with no copy and no check against
     * contentType.
     */
    public AIMMsgContentType getContentType() {
        return contentType;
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

    public AIMPubMsgReplyContent getReplyContent() {
        return replyContent;
    }

    public AIMPubMsgCombineForwardContent getCombineForwardContent() {
        return combineForwardContent;
    }

    @Override
    public String toString() {
        // Lists all eleven fields in declaration order and prints null for each empty payload
        // slot.
        return "AIMPubMsgContent{"
                + "contentType=" + contentType
                + ",textContent=" + textContent
                + ",imageContent=" + imageContent
                + ",audioContent=" + audioContent
                + ",videoContent=" + videoContent
                + ",geoContent=" + geoContent
                + ",customContent=" + customContent
                + ",structContent=" + structContent
                + ",fileContent=" + fileContent
                + ",replyContent=" + replyContent
                + ",combineForwardContent=" + combineForwardContent
                + "}";
    }

    private static final long serialVersionUID = -7281134843562767964L;
}
