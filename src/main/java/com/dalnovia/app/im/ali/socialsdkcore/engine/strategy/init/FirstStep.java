/*
 * Loads the native libraries when the class is first used, creates the shared DPS engine if none
 * exists yet, then passes control to the given next step with a null argument.
 */
package com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.init;

import com.alibaba.dingpaas.base.DPSPubEngine;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.IJXProcessMarker;

public class FirstStep implements IJXProcessMarker {

    static {
        System.loadLibrary("sqlite3");
        System.loadLibrary("gaea");
        System.loadLibrary("openssl");
        System.loadLibrary("dps");
        System.loadLibrary("aim");
    }

    @Override
    public void process(IJXProcessMarker module) {
        if (DPSPubEngine.getDPSEngine() == null) {
            DPSPubEngine.createDPSEngine();
        }
        module.process(null);
    }
}
