package com.dalnovia.app.social.vectorcore.utils;

import android.os.SystemClock;

/**
 * Guards against double taps.
 */
public class DoubleClickUtils {

    /**
     * Shortest gap in ms between two taps that are both let through.
     */
    private static final long MIN_CLICK_DELAY_TIME = 500L;
    private static long sLastClickTime = -MIN_CLICK_DELAY_TIME;

    private DoubleClickUtils() {
    }

    /**
     * True when this tap may go ahead: at least {@value #MIN_CLICK_DELAY_TIME} ms have passed
     * since the last tap let through. A tap that comes sooner returns false and does not move
     * the mark.
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime >= MIN_CLICK_DELAY_TIME) {
            sLastClickTime = now;
            return true;
        }
        return false;
    }
}
