/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): a list of conversations (AIMPubConvService listing calls). */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;

public interface AIMPubConvGetConvListener {
    void onSuccess(ArrayList<AIMPubConversation> conversations);

    void onFailure(DPSError error);
}
