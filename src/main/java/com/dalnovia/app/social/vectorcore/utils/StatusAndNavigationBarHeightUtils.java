package com.dalnovia.app.social.vectorcore.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;

/**
 * Heights of the system status and navigation bars.
 */
public class StatusAndNavigationBarHeightUtils {

    private StatusAndNavigationBarHeightUtils() {
    }

    /**
     * Height of the status bar in px, from the system dimension; 0 if the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    /**
     * Height of the navigation bar in px, from the system dimension; 0 if the system names none.
     */
    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    /**
     * True when a navigation bar takes room at the bottom of {@code activity}'s window: from the
     * window's insets where the system reports them, else when the display is taller than the
     * area the app may use.
     */
    @SuppressWarnings("deprecation")
    public static boolean isNavigationBarShow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = decor.getRootWindowInsets();
            if (insets != null) {
                return insets.isVisible(WindowInsets.Type.navigationBars())
                        && insets.getInsets(WindowInsets.Type.navigationBars()).bottom > 0;
            }
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return real.heightPixels - usable.heightPixels > 0;
    }

    @SuppressLint({"DiscouragedApi", "InternalInsetResource"})
    private static int systemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
