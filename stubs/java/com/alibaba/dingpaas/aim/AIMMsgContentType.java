/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): kind of a message's content. */
package com.alibaba.dingpaas.aim;

public enum AIMMsgContentType {
    CONTENT_TYPE_UNKNOW(0),
    CONTENT_TYPE_TEXT(1),
    CONTENT_TYPE_IMAGE(2),
    CONTENT_TYPE_AUDIO(3),
    CONTENT_TYPE_VIDEO(4),
    CONTENT_TYPE_GEO(5),
    CONTENT_TYPE_STRUCT(6),
    CONTENT_TYPE_FILE(7),
    CONTENT_TYPE_REPLY(8),
    CONTENT_TYPE_COMBINE_FORWARD(9),
    CONTENT_TYPE_CUSTOM(10);

    private final int value;

    AIMMsgContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
