/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): result of AIMPubMsgService.resendMessage / replyMessage. */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

public interface AIMPubMsgReSendMsgListener {
    void onProgress(double progress);

    void onSuccess(AIMPubMessage msg);

    void onFailure(DPSError error);
}
