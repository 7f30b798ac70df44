/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/**
 * A module of app-wide configuration, declared in the manifest as
 * {@code <meta-data android:name="<class>" android:value="ConfigModule"/>} and created by its no-arg constructor.
 */
public interface ConfigModule {
    /** Sets the global options (network, JSON, image loading...). */
    void applyOptions(Context context, GlobalConfigModule.Builder builder);

    /** Adds hooks into the Application's lifecycle. */
    void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles);

    /** Adds activity lifecycle callbacks registered on the Application. */
    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    /** Adds fragment lifecycle callbacks registered on every FragmentActivity's fragment manager. */
    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
