/* Stand-in for the native side of the AIM SDK's module entry (AIMPubModule.CppProxy's JNI methods),
   as a Robolectric shadow registered for the whole run (robolectric.properties "shadows="):
   getModuleInstance(uid) answers the user's Java module from the in-process hub
   (com.alibaba.dingpaas.standin.AimHub) instead of a native handle. */
package com.alibaba.dingpaas.shadows;

import com.alibaba.dingpaas.aim.AIMPubModule;
import com.alibaba.dingpaas.base.DPSModuleInfo;
import com.alibaba.dingpaas.standin.AimHub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AIMPubModule.class, isInAndroidSdk = false)
public class ShadowAIMPubModule {
    public static final String MODULE_NAME = "aim";
    public static final String MODULE_VERSION = "standin-1";

    /** The module of the user whose id is moduleCtxUTF8Str; null for an empty id. */
    @Implementation
    protected static AIMPubModule getModuleInstance(String moduleCtxUTF8Str) {
        return AimHub.get().moduleFor(moduleCtxUTF8Str);
    }

    @Implementation
    protected static DPSModuleInfo getModuleInfo() {
        return new DPSModuleInfo(MODULE_NAME, MODULE_VERSION);
    }
}
