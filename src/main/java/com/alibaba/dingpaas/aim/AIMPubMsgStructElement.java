/*
 * Holds one element of a struct message: an element type plus optional text, uid and @ parts, with
 * elementType never left null by the constructors.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

/**
 * 结构消息 element
 */
public final class AIMPubMsgStructElement implements Serializable {
    /**
     * Fixed version id, so earlier serialized forms stay compatible while the fields match.
     */
    private static final long serialVersionUID = -5035057474091414922L;
    
    /** 结构元素类型 */
    public AIMMsgStructElementType elementType = AIMMsgStructElementType.ELEMENT_TYPE_UNKNOWN;
    
    /** 文本消息内容 */
    public AIMPubMsgTextContent textContent;
    
    /** 对已有UID的展示 */
    public AIMPubMsgStructElementUid uidElement;
    
    /** @的展示 */
    public AIMPubMsgStructElementAt atElement;

    /**
     * Keeps elementType at ELEMENT_TYPE_UNKNOWN and leaves the three parts null.
     */
    public AIMPubMsgStructElement() {
    }
    
    public AIMPubMsgStructElement(
        AIMMsgStructElementType elementType,
        AIMPubMsgTextContent textContent,
        AIMPubMsgStructElementUid uidElement,
        AIMPubMsgStructElementAt atElement) {
        // A null type is skipped, so the default stays. For example, new
        // AIMPubMsgStructElement(null, text, null, null) yields ELEMENT_TYPE_UNKNOWN.
        if(elementType!=null){
            this.elementType = elementType;
        }
        this.textContent = textContent;
        this.uidElement = uidElement;
        this.atElement = atElement;
    }
    
    public AIMMsgStructElementType getElementType() {
        return elementType;
    }
    
    public AIMPubMsgTextContent getTextContent() {
        return textContent;
    }
    
    public AIMPubMsgStructElementUid getUidElement() {
        return uidElement;
    }
    
    public AIMPubMsgStructElementAt getAtElement() {
        return atElement;
    }

    @Override
    public String toString() {
        // Null parts print as null.
        return "AIMPubMsgStructElement" + "{" +
                    "elementType=" + elementType + "," +
                    "textContent=" + textContent + "," +
                    "uidElement=" + uidElement + "," +
                    "atElement=" + atElement +
                "}";
    }
}
