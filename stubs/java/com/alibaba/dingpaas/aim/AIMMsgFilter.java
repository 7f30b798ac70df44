/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): filter for AIMPubMsgService.getLocalMessages (content types to keep; empty keeps all). */
package com.alibaba.dingpaas.aim;

public final class AIMMsgFilter implements java.io.Serializable {
    public java.util.ArrayList<AIMMsgContentType> contentTypes;

    public AIMMsgFilter() {
    }

    @Override
    public String toString() {
        return "AIMMsgFilter{" + "contentTypes=" + contentTypes + "}";
    }
}
