/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): group icon update (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupUpdateIcon implements java.io.Serializable {
    public String appCid;
    public String icon;

    public AIMPubGroupUpdateIcon() {
    }

    @Override
    public String toString() {
        return "AIMPubGroupUpdateIcon{" + "appCid=" + appCid + ",icon=" + icon + "}";
    }
}
