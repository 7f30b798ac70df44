/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): who has and has not read a message. */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;

public interface AIMPubMsgListMsgsReadStatus {
    void onSuccess(ArrayList<String> readUids, ArrayList<String> unreadUids);

    void onFailure(DPSError error);
}
