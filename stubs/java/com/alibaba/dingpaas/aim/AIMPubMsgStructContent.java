/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): structured (text and @ elements) content of a message. */
package com.alibaba.dingpaas.aim;

public final class AIMPubMsgStructContent implements java.io.Serializable {
    public java.util.ArrayList<AIMPubMsgStructElement> elements;

    public AIMPubMsgStructContent() {
    }

    @Override
    public String toString() {
        return "AIMPubMsgStructContent{" + "elements=" + elements + "}";
    }
}
