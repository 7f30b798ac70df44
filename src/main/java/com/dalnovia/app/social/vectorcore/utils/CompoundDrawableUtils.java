package com.dalnovia.app.social.vectorcore.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Sets sized compound drawables on a TextView.
 */
public class CompoundDrawableUtils {

    private CompoundDrawableUtils() {
    }

    /**
     * Puts {@code drawableRes} at the left of {@code textView}, sized {@code width} x {@code height}
     * dp, keeping the view's other compound drawables.
     */
    public static void setDrawable(Context context, TextView textView, int drawableRes, int width, int height) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, DisplayUtils.dip2px(context, width), DisplayUtils.dip2px(context, height));
        Drawable[] current = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawable, current[1], current[2], current[3]);
    }
}
