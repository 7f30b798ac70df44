/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): group title update (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupUpdateTitle implements java.io.Serializable {
    public String appCid;
    public String title;

    public AIMPubGroupUpdateTitle() {
    }

    @Override
    public String toString() {
        return "AIMPubGroupUpdateTitle{" + "appCid=" + appCid + ",title=" + title + "}";
    }
}
