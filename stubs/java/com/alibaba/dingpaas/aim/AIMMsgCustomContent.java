/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): custom (app-defined) content of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMMsgCustomContent implements java.io.Serializable {
    public int type;
    public byte[] binaryData;
    public String title;
    public String summary;
    public String degrade;

    public AIMMsgCustomContent() {
    }

    @Override
    public String toString() {
        return "AIMMsgCustomContent{" + "type=" + type + ",binaryData=" + (binaryData == null ? 0 : binaryData.length) + " bytes" + ",title=" + title + ",summary=" + summary + ",degrade=" + degrade + "}";
    }
}
