/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.OkHttpGlideLoader;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Does the Application's work for BaseApplication: finds the manifest's ConfigModules, builds the
 * AppComponent from their options, and registers their lifecycle hooks and the framework's own.
 */
public class AppDelegate implements App, AppLifecycles {

    private Application mApplication;
    private AppComponent mAppComponent;
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private ActivityLifecycle mActivityLifecycle;

    public AppDelegate(Context context) {
        mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(Application application) {
        this.mApplication = application;
        AppManager appManager = AppManager.getAppManager().init(application);
        // MVPArms then injects this delegate from the component and keeps the modules in the
        // component's extras cache; this stub does neither, so mModules stays held here for the
        // delegate's whole life.
        mAppComponent = DaggerAppComponent.builder()
                .application(application)
                .globalConfigModule(getGlobalConfigModule(application, mModules))
                .build();

        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(application, fragmentLifecycles);
        }
        mActivityLifecycle = new ActivityLifecycle(appManager, mAppComponent, fragmentLifecycles);
        // MVPArms also registers an RxLifecycle activity callback and a ComponentCallbacks that
        // reacts to low memory; this stub registers neither, so onTerminate has only these
        // callbacks to remove.
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }
        // Glide fetches over the app's OkHttpClient, so its downloads pass the configured interceptors
        // (e.g. ProgressManager's progress reports).
        OkHttpGlideLoader.register(application, mAppComponent.okHttpClient());

        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onTerminate(Application application) {
        if (mActivityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks callbacks : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
        mActivityLifecycle = null;
        mAppComponent = null;
        mApplication = null;
    }

    /** Every module's options, applied in manifest order to one builder. */
    private static GlobalConfigModule getGlobalConfigModule(Context context, List<ConfigModule> modules) {
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : modules) {
            module.applyOptions(context, builder);
        }
        return builder.build();
    }

    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppComponent,
                "AppComponent is not built yet: the Application must be BaseApplication (or delegate to AppDelegate) and its onCreate must have run");
        return mAppComponent;
    }

    public Application getApplication() {
        return mApplication;
    }
}
