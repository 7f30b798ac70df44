/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): leaving a group (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupLeave implements java.io.Serializable {
    public String appCid;

    public AIMPubGroupLeave() {
    }

    @Override
    public String toString() {
        return "AIMPubGroupLeave{" + "appCid=" + appCid + "}";
    }
}
