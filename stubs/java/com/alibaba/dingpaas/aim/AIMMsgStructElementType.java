/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): kind of a structured-message element. */
package com.alibaba.dingpaas.aim;

public enum AIMMsgStructElementType {
    ELEMENT_TYPE_UNKNOWN(0),
    ELEMENT_TYPE_TEXT(1),
    ELEMENT_TYPE_UID(2),
    ELEMENT_TYPE_AT(3);

    private final int value;

    AIMMsgStructElementType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
