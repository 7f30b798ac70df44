package com.dalnovia.app.social.vectorcore.utils;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

/**
 * Countdown with begin / tick / finish callbacks, all delivered on the main thread of
 * {@code context}. Ticks come once a second. {@link #start()} may be called from any thread;
 * {@link #release()} stops it for good (no further callbacks).
 */
public class CountDownTimerUtils2 {

    private static final long TICK_INTERVAL = 1000L;

    public interface OnTimeTicker {
        /**
         * Called once when the countdown starts, with its full length in ms.
         */
        void onBegin(long milliSeconds);

        /**
         * Called every second with the ms still left.
         */
        void onTick(long milliSeconds);

        void onFinish();
    }

    private final Handler mHandler;
    private final long mMillisInFuture;
    private final OnTimeTicker mTicker;
    private long mStopTimeInFuture;
    private boolean mRunning;
    private boolean mReleased;

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mRunning || mReleased) {
                return;
            }
            long left = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                mRunning = false;
                if (mTicker != null) {
                    mTicker.onFinish();
                }
                return;
            }
            if (mTicker != null) {
                mTicker.onTick(left);
            }
            mHandler.postDelayed(this, Math.min(TICK_INTERVAL, left));
        }
    };

    public CountDownTimerUtils2(Context context, long millisInFuture, OnTimeTicker ticker) {
        this.mHandler = new Handler(context.getMainLooper());
        this.mMillisInFuture = millisInFuture;
        this.mTicker = ticker;
    }

    /**
     * Starts (or restarts) the countdown from its full length.
     */
    public void start() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mReleased) {
                    return;
                }
                mHandler.removeCallbacks(mTickRunnable);
                mRunning = true;
                mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
                if (mTicker != null) {
                    mTicker.onBegin(mMillisInFuture);
                }
                mHandler.postDelayed(mTickRunnable, Math.min(TICK_INTERVAL, Math.max(0, mMillisInFuture)));
            }
        });
    }

    /**
     * Cancels the countdown; nothing is called back afterwards.
     */
    public void release() {
        mReleased = true;
        mRunning = false;
        mHandler.removeCallbacksAndMessages(null);
    }
}
