/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): removing group members (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupKick implements java.io.Serializable {
    public String appCid;
    public java.util.ArrayList<AIMPubGroupUserInfo> users;

    public AIMPubGroupKick() {
    }

    @Override
    public String toString() {
        return "AIMPubGroupKick{" + "appCid=" + appCid + ",users=" + users + "}";
    }
}
