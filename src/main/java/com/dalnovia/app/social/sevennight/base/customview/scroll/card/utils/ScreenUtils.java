package com.dalnovia.app.social.sevennight.base.customview.scroll.card.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for the card views, read from the context's display metrics.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Width of the screen in pixels, in the current orientation.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Converts dp to whole pixels, rounding to the nearest.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
