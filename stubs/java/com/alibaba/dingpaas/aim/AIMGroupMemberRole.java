/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): a member's role in a group. */
package com.alibaba.dingpaas.aim;

public enum AIMGroupMemberRole {
    GROUP_MEMBER_ROLE_TYPE_UNKNOW(0),
    GROUP_MEMBER_ROLE_TYPE_OWNER(1),
    GROUP_MEMBER_ROLE_TYPE_ADMIN(2),
    GROUP_MEMBER_ROLE_TYPE_NORMAL(3);

    private final int value;

    AIMGroupMemberRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
