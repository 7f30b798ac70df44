/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine):
   the per-user manager created by DPSPubEngine.createDPSManager. */
package com.alibaba.dingpaas.base;

public final class DPSPubManager {
    private final DPSPubEngine engine;
    private final String userId;
    private final DPSAuthService authService;

    DPSPubManager(DPSPubEngine engine, String userId) {
        this.engine = engine;
        this.userId = userId;
        this.authService = new DPSAuthService(this);
    }

    public DPSAuthService getAuthService() {
        return authService;
    }

    public String getUserId() {
        return userId;
    }

    DPSPubEngine getEngine() {
        return engine;
    }
}
