/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): who recalled a message. */
package com.alibaba.dingpaas.aim;

public enum AIMMsgRecallType {
    RECALL_TYPE_UNKNOWN(0),
    RECALL_TYPE_SENDER(1),
    RECALL_TYPE_GROUP_OWNER(2);

    private final int value;

    AIMMsgRecallType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
