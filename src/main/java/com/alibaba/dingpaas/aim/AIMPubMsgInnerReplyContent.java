/*
 * Pairs a content type tag with a simple-content payload, as used for the inner part of a reply.
 * The tag always gets a non-null default, the payload is stored as given, and the getters return
 * the stored references.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

public final class AIMPubMsgInnerReplyContent implements Serializable {
    /**
     * content type
     */
    public AIMMsgContentType contentType;
    /**
     * content
     */
    public AIMPubMsgSimpleContent content;

    public AIMPubMsgInnerReplyContent(
            AIMMsgContentType contentType,
            AIMPubMsgSimpleContent content) {
        // A null contentType falls back to CONTENT_TYPE_UNKNOW, while content is kept as passed,
        // including null.
        this.contentType = AIMMsgContentType.CONTENT_TYPE_UNKNOW;
        if (contentType != null) {
            this.contentType = contentType;
        }
        this.content = content;
    }

    public AIMPubMsgInnerReplyContent() {
        // Same UNKNOW default, with content left null.
        this.contentType = AIMMsgContentType.CONTENT_TYPE_UNKNOW;
    }

    public AIMMsgContentType getContentType() {
        return contentType;
    }

    public AIMPubMsgSimpleContent getContent() {
        return content;
    }

    @Override
    public String toString() {
        return "AIMPubMsgInnerReplyContent{"
                + "contentType=" + contentType
                + ",content=" + content
                + "}";
    }

    private static final long serialVersionUID = 656925066682326235L;
}
