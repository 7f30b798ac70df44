/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): result of AIMPubConvService.createSingleConversation. */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

public interface AIMPubConvCreateSingleConvListener {
    void onSuccess(AIMPubConversation conversation);

    void onFailure(DPSError error);
}
