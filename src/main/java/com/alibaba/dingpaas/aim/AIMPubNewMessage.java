/*
 * Pairs a new message with its source type, defaulting the type to SOURCE_TYPE_UNKNOWN.
 */
package com.alibaba.dingpaas.aim;

import java.io.Serializable;

/**
 * 消息新建信息
 */
public final class AIMPubNewMessage implements Serializable {
    private static final long serialVersionUID = -3103994199046300945L;
    
    /** 消息 */
    public AIMPubMessage msg;
    
    /** 消息来源类型 */
    public AIMMsgSourceType type = AIMMsgSourceType.SOURCE_TYPE_UNKNOWN;

    /**
     * msg stays null and type stays SOURCE_TYPE_UNKNOWN.
     */
    public AIMPubNewMessage() {
    }
    
    public AIMPubNewMessage(
        AIMPubMessage msg,
        AIMMsgSourceType type) {
        this.msg = msg;
        // A null type keeps the default, so this constructor never stores null there.
        if(type!=null){
            this.type = type;
        }
    }
    
    public AIMPubMessage getMsg() {
        return msg;
    }
    
    public AIMMsgSourceType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "AIMPubNewMessage" + "{" +
                    "msg=" + msg + "," +
                    "type=" + type +
                "}";
    }
}
