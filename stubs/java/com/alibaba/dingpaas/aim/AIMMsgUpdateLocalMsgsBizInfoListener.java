/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): result of AIMPubMsgService.updateLocalMessagesBizInfo. */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

public interface AIMMsgUpdateLocalMsgsBizInfoListener {
    void onSuccess();

    void onFailure(DPSError error);
}
