package com.dalnovia.app.social.sevennight.message.mvp.ui.helper;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.annotation.RawRes;

/**
 * 来电/去电铃声: 循环播放一个 raw 资源, 直到 stop 或 releaseRing
 */
public class PlayRingHelper {
    private static final String TAG = "PlayRingHelper";

    private MediaPlayer mPlayer;

    public PlayRingHelper() {
    }

    /**
     * Starts the ring from the beginning, looping; a ring already playing is released first. When
     * the resource cannot be played nothing sounds and no error reaches the caller.
     */
    public synchronized void playRing(Context context, @RawRes int ringRes) {
        releaseRing();
        try {
            mPlayer = MediaPlayer.create(context.getApplicationContext(), ringRes);
        } catch (RuntimeException e) {
            Log.e(TAG, "playRing: " + e);
            mPlayer = null;
        }
        if (mPlayer == null) {
            return;
        }
        mPlayer.setLooping(true);
        mPlayer.start();
    }

    /**
     * Silences the ring. The player is kept until releaseRing, so stop may be called any number
     * of times.
     */
    public synchronized void stop() {
        if (mPlayer != null) {
            try {
                if (mPlayer.isPlaying()) {
                    mPlayer.stop();
                }
            } catch (IllegalStateException e) {
                Log.e(TAG, "stop: " + e);
            }
        }
    }

    /**
     * Stops the ring and frees the player.
     */
    public synchronized void releaseRing() {
        if (mPlayer != null) {
            stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    public synchronized boolean isPlaying() {
        try {
            return mPlayer != null && mPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }
}
