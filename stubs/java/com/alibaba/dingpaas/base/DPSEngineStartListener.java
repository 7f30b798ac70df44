/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine): result of DPSPubEngine.start. */
package com.alibaba.dingpaas.base;

public interface DPSEngineStartListener {
    void onSuccess();

    void onFailure(DPSError error);
}
