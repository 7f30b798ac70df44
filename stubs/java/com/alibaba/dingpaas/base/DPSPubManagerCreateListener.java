/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): result of DPSPubEngine.createDPSManager. */
package com.alibaba.dingpaas.base;

public interface DPSPubManagerCreateListener {
    void onSuccess(DPSPubManager manager);

    void onFailure(DPSError error);
}
