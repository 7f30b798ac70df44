/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): reply content of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMPubMsgReplyContent implements java.io.Serializable {
    public AIMPubMsgReference referenceMsg;
    public AIMPubMsgInnerReplyContent replyContent;

    public AIMPubMsgReplyContent() {
    }

    @Override
    public String toString() {
        return "AIMPubMsgReplyContent{" + "referenceMsg=" + referenceMsg + ",replyContent=" + replyContent + "}";
    }
}
