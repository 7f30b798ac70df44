package com.dalnovia.app.social.sevennight.login;

import android.view.View;

import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;

import org.robolectric.shadows.ShadowLooper;

/** Taps as a person does: the app drops a tap within SNOnClickListener.DELAY ms of the one before. */
final class Tap {
    private static long last;

    private Tap() {
    }

    static void on(View view) {
        while (System.currentTimeMillis() <= last + SNOnClickListener.DELAY) {
            ShadowLooper.idleMainLooper();
            Thread.yield();
        }
        last = System.currentTimeMillis();
        view.performClick();
    }
}
