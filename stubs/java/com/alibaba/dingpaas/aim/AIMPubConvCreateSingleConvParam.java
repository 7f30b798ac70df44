/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): parameters of AIMPubConvService.createSingleConversation. */
package com.alibaba.dingpaas.aim;

public final class AIMPubConvCreateSingleConvParam implements java.io.Serializable {
    public String appCid;
    public java.util.ArrayList<String> uids;
    public java.util.HashMap<String, String> ext;
    public java.util.HashMap<String, String> ctx;

    public AIMPubConvCreateSingleConvParam() {
    }

    @Override
    public String toString() {
        return "AIMPubConvCreateSingleConvParam{" + "appCid=" + appCid + ",uids=" + uids + ",ext=" + ext + ",ctx=" + ctx + "}";
    }
}
