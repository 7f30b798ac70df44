/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): the module's PubSearchService handle. Nothing in the app calls into it, so it carries no methods; the stand-in
   module (com.alibaba.dingpaas.standin.AimModule) hands out one per user. */
package com.alibaba.dingpaas.aim;

public class AIMPubSearchService {
    private final String uid;

    public AIMPubSearchService(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }
}
