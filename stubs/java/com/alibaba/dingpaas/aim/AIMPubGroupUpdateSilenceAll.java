/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): silencing a whole group (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupUpdateSilenceAll implements java.io.Serializable {
    public String appCid;

    public AIMPubGroupUpdateSilenceAll() {
    }

    @Override
    public String toString() {
        return "AIMPubGroupUpdateSilenceAll{" + "appCid=" + appCid + "}";
    }
}
