/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): result of AIMPubMsgService.updateLocalExtension(ByKey). */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

public interface AIMMsgUpdateLocalExtensionListener {
    void onSuccess();

    void onFailure(DPSError error);
}
