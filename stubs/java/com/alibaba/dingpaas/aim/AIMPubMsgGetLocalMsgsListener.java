/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): result of AIMPubMsgService.getLocalMessages. */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;

public interface AIMPubMsgGetLocalMsgsListener {
    void onSuccess(ArrayList<AIMPubMessage> msgs);

    void onFailure(DPSError error);
}
