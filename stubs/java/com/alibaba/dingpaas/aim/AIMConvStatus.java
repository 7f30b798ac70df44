/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): state of a conversation. */
package com.alibaba.dingpaas.aim;

public enum AIMConvStatus {
    CONV_STATUS_UNKNOW(0),
    CONV_STATUS_HIDE(1),
    CONV_STATUS_NORMAL(2),
    CONV_STATUS_OFFLINE(3),
    CONV_STATUS_KICKED(4),
    CONV_STATUS_DISBAND(5);

    private final int value;

    AIMConvStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
