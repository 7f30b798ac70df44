/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): a member's silence state in a group. */
package com.alibaba.dingpaas.aim;

public enum AIMGroupSilencedStatus {
    GROUP_SILENCE_STATUS_NORMAL(0),
    GROUP_SILENCE_STATUS_IN_WHITELIST(1),
    GROUP_SILENCE_STATUS_IN_BLACKLIST(2);

    private final int value;

    AIMGroupSilencedStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
