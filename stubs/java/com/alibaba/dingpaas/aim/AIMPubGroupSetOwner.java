/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): owner change (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupSetOwner implements java.io.Serializable {
    public String appCid;
    public String uid;

    public AIMPubGroupSetOwner() {
    }

    @Override
    public String toString() {
        return "AIMPubGroupSetOwner{" + "appCid=" + appCid + ",uid=" + uid + "}";
    }
}
