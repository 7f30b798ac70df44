/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import timber.log.Timber;

/** Small helpers used all over the app. A null context falls back to the Application. */
public final class ArmsUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ArmsUtils() {
    }

    private static Context orApp(Context context) {
        if (context != null) {
            return context;
        }
        Context app = AppManager.getAppManager().getApplication();
        return Preconditions.checkNotNull(app, "no Context and no Application yet");
    }

    public static String getString(Context context, int stringId) {
        return orApp(context).getResources().getString(stringId);
    }

    public static Drawable getDrawablebyResource(Context context, int drawableId) {
        return ContextCompat.getDrawable(orApp(context), drawableId);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = orApp(context).getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = orApp(context).getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** The screen height in pixels (name as the app calls it). */
    public static int getScreenHeidth(Context context) {
        DisplayMetrics metrics = orApp(context).getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** Starts an activity from the current one (or from the Application as a new task). */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    /**
     * Shows a short message: a Snackbar on the current activity's content, or a Toast when no activity
     * is in front (or its theme cannot host a Snackbar). Callable from any thread.
     */
    public static void snackbarText(String text) {
        Timber.i("snackbarText: %s", text);
        Runnable show = () -> {
            Activity activity = AppManager.getAppManager().getCurrentActivity();
            if (activity != null && !activity.isFinishing()) {
                View content = activity.findViewById(android.R.id.content);
                if (content != null) {
                    try {
                        Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
                        return;
                    } catch (RuntimeException e) {
                        Timber.w(e, "Snackbar not possible here, using a Toast");
                    }
                }
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
                return;
            }
            Context app = AppManager.getAppManager().getApplication();
            if (app != null) {
                Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    /** The AppComponent of the app the context belongs to (the Application must be an {@link App}). */
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = orApp(context).getApplicationContext();
        Preconditions.checkState(app instanceof App,
                "The Application " + app + " does not implement " + App.class.getName());
        return ((App) app).getAppComponent();
    }
}
