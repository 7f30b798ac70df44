/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): result of AIMPubMsgService.getLocalMessage. */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

public interface AIMPubMsgGetLocalMsgListener {
    void onSuccess(AIMPubMessage msg);

    void onFailure(DPSError error);
}
