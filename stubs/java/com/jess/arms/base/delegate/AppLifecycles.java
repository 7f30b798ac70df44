/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

/** Hooks into the Application's own lifecycle; ConfigModules hand these to the AppDelegate. */
public interface AppLifecycles {
    void attachBaseContext(Context base);

    void onCreate(Application application);

    void onTerminate(Application application);
}
