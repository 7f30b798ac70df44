package com.dalnovia.app.social.vectorcore.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.dalnovia.app.social.vectorcore.utils.SoftInputUtils;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

import timber.log.Timber;

/**
 * Base app configuration for MVPArms. An app's own ConfigModule extends it and overrides what it
 * needs, calling {@code super} where it wants the defaults kept:
 * <ul>
 * <li>{@link #applyOptions}: the pass-through {@link GlobalHttpHandlerImpl} and the
 * {@link ResponseErrorListenerImpl} that shows each request error;</li>
 * <li>{@link #injectActivityLifecycle}: one callback that logs each activity's lifecycle and
 * closes a soft keyboard still open when an activity finishes;</li>
 * <li>app and fragment lifecycles: none.</li>
 * </ul>
 */
public class GlobalConfiguration implements ConfigModule {

    public GlobalConfiguration() {
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.globalHttpHandler(new GlobalHttpHandlerImpl(context))
                .responseErrorListener(new ResponseErrorListenerImpl());
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                Timber.i("%s - onActivityCreated", activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                Timber.i("%s - onActivityStarted", activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                Timber.i("%s - onActivityResumed", activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                Timber.i("%s - onActivityPaused", activity);
                if (activity.isFinishing()) {
                    // A keyboard left open by a closing screen would stay over the next one.
                    View focus = activity.getCurrentFocus();
                    if (focus != null) {
                        SoftInputUtils.hideSoftInput(activity, focus);
                    }
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                Timber.i("%s - onActivityStopped", activity);
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
                Timber.i("%s - onActivitySaveInstanceState", activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                Timber.i("%s - onActivityDestroyed", activity);
            }
        });
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }
}
