/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): how a biz-info update is applied. */
package com.alibaba.dingpaas.aim;

public enum AIMMsgUpdateMode {
    UPDATE_ALL(0),
    UPDATE_BY_KEYS(1);

    private final int value;

    AIMMsgUpdateMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
