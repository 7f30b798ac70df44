/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): a page of messages before a cursor (oldest first) and whether more remain. */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;

public interface AIMPubMsgListPreviousMsgsListener {
    void onSuccess(ArrayList<AIMPubMessage> msgs, boolean hasMore);

    void onFailure(DPSError error);
}
