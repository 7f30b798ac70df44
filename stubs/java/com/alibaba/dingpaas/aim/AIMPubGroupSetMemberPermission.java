/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): member permission change (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupSetMemberPermission implements java.io.Serializable {
    public String appCid;
    public AIMGroupPermission permission;

    public AIMPubGroupSetMemberPermission() {
    }

    @Override
    public String toString() {
        return "AIMPubGroupSetMemberPermission{" + "appCid=" + appCid + ",permission=" + permission + "}";
    }
}
