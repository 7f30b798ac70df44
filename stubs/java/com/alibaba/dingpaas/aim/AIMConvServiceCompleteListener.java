/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): result of an AIMPubConvService call that returns nothing. */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

public interface AIMConvServiceCompleteListener {
    void onSuccess();

    void onFailure(DPSError error);
}
