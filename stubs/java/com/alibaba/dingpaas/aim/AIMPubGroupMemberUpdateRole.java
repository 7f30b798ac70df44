/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): member role change (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupMemberUpdateRole implements java.io.Serializable {
    public String appCid;
    public AIMGroupMemberRole role;
    public java.util.ArrayList<String> uids;

    public AIMPubGroupMemberUpdateRole() {
    }

    @Override
    public String toString() {
        return "AIMPubGroupMemberUpdateRole{" + "appCid=" + appCid + ",role=" + role + ",uids=" + uids + "}";
    }
}
