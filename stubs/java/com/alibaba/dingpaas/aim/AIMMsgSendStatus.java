/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): send state of a message. */
package com.alibaba.dingpaas.aim;

public enum AIMMsgSendStatus {
    SEND_STATUS_UNKNOWN(0),
    SEND_STATUS_SENDING(1),
    SEND_STATUS_SENT_SUCCESS(2),
    SEND_STATUS_SENT_FAILURE(3);

    private final int value;

    AIMMsgSendStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
