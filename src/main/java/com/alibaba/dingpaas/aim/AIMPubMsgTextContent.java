/*
 * Wraps a single text string as serializable message content.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

/**
 * 文本消息内容
 */
public final class AIMPubMsgTextContent implements Serializable {
    private static final long serialVersionUID = -5269277973167471205L;
    
    /** 文本消息内容 */
    public String text;

    /**
     * Stores text as given; null is accepted.
     */
    public AIMPubMsgTextContent(String text) {
        this.text = text;
    }

    public AIMPubMsgTextContent() {
    }
    
    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "AIMPubMsgTextContent" + "{" +
                    "text=" + text +
                "}";
    }
}
