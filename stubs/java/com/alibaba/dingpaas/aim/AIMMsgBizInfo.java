/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): business tag of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMMsgBizInfo implements java.io.Serializable {
    public String bizTag;
    public String bizText;

    public AIMMsgBizInfo() {
    }

    @Override
    public String toString() {
        return "AIMMsgBizInfo{" + "bizTag=" + bizTag + ",bizText=" + bizText + "}";
    }
}
