/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): kind of a conversation. */
package com.alibaba.dingpaas.aim;

public enum AIMConvType {
    CONV_TYPE_UNKNOW(0),
    CONV_TYPE_SINGLE(1),
    CONV_TYPE_GROUP(2);

    private final int value;

    AIMConvType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
