/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): result of DPSPubEngine.releaseDPSManager. */
package com.alibaba.dingpaas.base;

public interface DPSReleaseManagerListener {
    void onSuccess();

    void onFailure(DPSError error);
}
