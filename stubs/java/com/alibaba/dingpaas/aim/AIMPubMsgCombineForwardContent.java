/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): merged-forward content of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMPubMsgCombineForwardContent implements java.io.Serializable {
    public java.util.ArrayList<AIMPubMsgCombineForward> combineForward;

    public AIMPubMsgCombineForwardContent() {
    }

    @Override
    public String toString() {
        return "AIMPubMsgCombineForwardContent{" + "combineForward=" + combineForward + "}";
    }
}
