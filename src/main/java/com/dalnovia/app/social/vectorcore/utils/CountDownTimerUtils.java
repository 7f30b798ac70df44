package com.dalnovia.app.social.vectorcore.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown shown on a TextView, e.g. the "send code again" button: while it runs the view shows
 * the remaining seconds ("59s") and cannot be clicked; at the end its own text and clickability
 * come back and {@link OnProcessAction#onFinish()} is called.
 * Create and drive it on the main thread.
 */
public class CountDownTimerUtils {

    /**
     * Told when the countdown has run out (not when it is cancelled).
     */
    public interface OnProcessAction {
        void onFinish();
    }

    private final TextView mTextView;
    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private OnProcessAction mProcessAction;
    private CountDownTimer mTimer;
    private CharSequence mOriginalText;
    private boolean mOriginalClickable;
    private boolean mRunning;

    /**
     * @param textView          view that shows the remaining time
     * @param millisInFuture    length of the countdown in ms
     * @param countDownInterval ms between two updates of the view
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        this.mTextView = textView;
        this.mMillisInFuture = millisInFuture;
        this.mCountDownInterval = countDownInterval;
    }

    public void setProcessAction(OnProcessAction processAction) {
        this.mProcessAction = processAction;
    }

    /**
     * Starts the countdown from the full length. Calling it while it runs starts it over.
     */
    public void start() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (!mRunning) {
            // Remember what the view showed before the first tick, to put it back at the end.
            mOriginalText = mTextView.getText();
            mOriginalClickable = mTextView.isClickable();
        }
        mRunning = true;
        mTextView.setClickable(false);
        showRemaining(mMillisInFuture);
        mTimer = new CountDownTimer(mMillisInFuture, mCountDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                showRemaining(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                restoreView();
                if (mProcessAction != null) {
                    mProcessAction.onFinish();
                }
            }
        };
        mTimer.start();
    }

    /**
     * Stops the countdown without calling onFinish and gives the view its text back.
     */
    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mRunning) {
            restoreView();
        }
    }

    private void showRemaining(long millisUntilFinished) {
        // Rounded up, so a 60 s countdown shows 60 first and 1 last.
        long seconds = (millisUntilFinished + 999) / 1000;
        mTextView.setText(seconds + "s");
    }

    private void restoreView() {
        mRunning = false;
        mTimer = null;
        mTextView.setText(mOriginalText);
        mTextView.setClickable(mOriginalClickable);
    }
}
