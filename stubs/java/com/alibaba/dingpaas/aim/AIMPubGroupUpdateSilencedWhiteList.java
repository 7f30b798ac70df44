/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): silence whitelist update (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

public final class AIMPubGroupUpdateSilencedWhiteList implements java.io.Serializable {
    public String appCid;
    public java.util.ArrayList<String> uids;

    public AIMPubGroupUpdateSilencedWhiteList() {
    }

    @Override
    public String toString() {
        return "AIMPubGroupUpdateSilencedWhiteList{" + "appCid=" + appCid + ",uids=" + uids + "}";
    }
}
