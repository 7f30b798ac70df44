/* Stand-in for the AIM SDK's five native libraries (sqlite3, gaea, openssl, dps, aim) that the
   project's FirstStep loads in its static block, as a Robolectric shadow registered for the whole run
   (robolectric.properties "shadows="). The engine behind them is Java here (com.alibaba.dingpaas.base
   and com.alibaba.dingpaas.standin), so there is nothing to load: the static block is replaced by a
   no-op and the rest of FirstStep runs unchanged. */
package com.alibaba.dingpaas.shadows;

import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.init.FirstStep;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = FirstStep.class, isInAndroidSdk = false)
public class ShadowFirstStep {

    @Implementation
    protected static void __staticInitializer__() {
        // The native libraries' work is done by the Java engine; nothing to load.
    }
}
