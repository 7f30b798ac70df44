package com.dalnovia.app.social.sevennight.login;

import android.view.View;

import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;

import java.lang.reflect.Field;

import org.robolectric.shadows.ShadowLooper;

/**
 * Taps as a person does: the app drops any tap within SNOnClickListener.DELAY ms of the last one it took
 * (app-wide, whichever test made it), so this waits until that much time has passed.
 */
final class Tap {

    private Tap() {
    }

    static void on(View view) {
        while (System.currentTimeMillis() - lastTaken() <= SNOnClickListener.DELAY) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        view.performClick();
    }

    private static long lastTaken() {
        try {
            Field last = SNOnClickListener.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            return last.getLong(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
