package com.dalnovia.app.social.vectorcore.utils;

import android.content.res.Resources;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Shared Glide request options.
 */
public class GlideUtils {

    /**
     * Corner radius of rounded images, in dp.
     */
    private static final int ROUND_RADIUS_DP = 6;

    private GlideUtils() {
    }

    /**
     * Options for a center-cropped image with rounded corners, showing {@code placeholder} while
     * it loads and {@code error} when it fails.
     */
    public static RequestOptions getRoundOptions(int placeholder, int error) {
        int radius = (int) (ROUND_RADIUS_DP * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        return new RequestOptions()
                .placeholder(placeholder)
                .error(error)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(radius, 1)));
    }
}
