/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): a permission switch of group members (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMGroupPermission implements java.io.Serializable {
    public int permissionGroup;
    public int status;

    public AIMGroupPermission() {
    }

    @Override
    public String toString() {
        return "AIMGroupPermission{" + "permissionGroup=" + permissionGroup + ",status=" + status + "}";
    }
}
