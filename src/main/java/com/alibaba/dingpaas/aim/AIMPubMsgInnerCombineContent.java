/*
 * Holds the body of a message nested inside a combine-forward: a content type tag, a slot for a
 * simple-content payload and a slot for a reply payload. The tag always gets a non-null default,
 * while the payload slots are stored exactly as given. AIMPubMsgCombineForward.combineContent
 * refers to this type.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

public final class AIMPubMsgInnerCombineContent implements Serializable {
    /**
     * content type
     */
    public AIMMsgContentType contentType;
    /**
     * simple content
     */
    public AIMPubMsgSimpleContent simpleContent;
    /**
     * reply content
     */
    public AIMPubMsgReplyContent replyContent;

    public AIMPubMsgInnerCombineContent(
            AIMMsgContentType contentType,
            AIMPubMsgSimpleContent simpleContent,
            AIMPubMsgReplyContent replyContent) {
        // A null contentType becomes CONTENT_TYPE_UNKNOW, so the tag is always set. simpleContent
        // and replyContent may stay null.
        this.contentType = AIMMsgContentType.CONTENT_TYPE_UNKNOW;
        if (contentType != null) {
            this.contentType = contentType;
        }
        this.simpleContent = simpleContent;
        this.replyContent = replyContent;
    }

    /**
     * The no-argument form gives the CONTENT_TYPE_UNKNOW tag with both payload slots null.
     */
    public AIMPubMsgInnerCombineContent() {
        this.contentType = AIMMsgContentType.CONTENT_TYPE_UNKNOW;
    }

    public AIMMsgContentType getContentType() {
        return contentType;
    }

    public AIMPubMsgSimpleContent getSimpleContent() {
        return simpleContent;
    }

    public AIMPubMsgReplyContent getReplyContent() {
        return replyContent;
    }

    @Override
    public String toString() {
        return "AIMPubMsgInnerCombineContent{"
                + "contentType=" + contentType
                + ",simpleContent=" + simpleContent
                + ",replyContent=" + replyContent
                + "}";
    }

    private static final long serialVersionUID = -4649597321572671996L;
}
