/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): how a message reached this user. */
package com.alibaba.dingpaas.aim;

public enum AIMMsgSourceType {
    SOURCE_TYPE_UNKNOWN(0),
    SOURCE_TYPE_SEND(1),
    SOURCE_TYPE_RECV_ONLINE(2),
    SOURCE_TYPE_RECV_OFFLINE(3);

    private final int value;

    AIMMsgSourceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
