package com.dalnovia.app.social.vectorcore.utils;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Window;
import android.view.WindowManager;

import java.io.File;
import java.io.IOException;

import timber.log.Timber;

/**
 * Records voice messages from the microphone into AMR files in one folder, reporting the level
 * and the elapsed time while it records. All listener calls come on the main thread.
 * The caller must hold the RECORD_AUDIO permission.
 */
public class AudioRecorderUtils {

    /**
     * Longest recording in ms; the recording stops by itself there, as if stopRecord were called.
     */
    private static final int MAX_DURATION = 60 * 1000;
    /**
     * Gap in ms between two onUpdate calls.
     */
    private static final long UPDATE_INTERVAL = 100L;

    public interface OnAudioStatusUpdateListener {
        /**
         * @param db   current loudness, 0 for silence up to about 90
         * @param time ms recorded so far
         */
        void onUpdate(double db, long time);

        /**
         * The recording ended and is in {@code filePath}.
         *
         * @param time length of the recording in ms
         */
        void onStop(long time, String filePath);

        /**
         * The recorder could not start or could not finish the file.
         */
        void onError();
    }

    private final String mFolderPath;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnAudioStatusUpdateListener mListener;
    private MediaRecorder mMediaRecorder;
    private String mFilePath;
    private long mStartTime;
    private Window mWindow;

    private final Runnable mUpdateRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMediaRecorder == null) {
                return;
            }
            if (mListener != null) {
                mListener.onUpdate(currentDb(), SystemClock.elapsedRealtime() - mStartTime);
            }
            mHandler.postDelayed(this, UPDATE_INTERVAL);
        }
    };

    /**
     * @param folderPath folder that receives the recordings; made when missing
     */
    public AudioRecorderUtils(String folderPath) {
        this.mFolderPath = folderPath;
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener listener) {
        this.mListener = listener;
    }

    /**
     * Starts recording into a new file, keeping {@code activity}'s screen on until it ends. Does
     * nothing while a recording runs; a recorder that cannot start calls onError.
     */
    @SuppressWarnings("deprecation")
    public void startRecord(Activity activity) {
        if (mMediaRecorder != null) {
            return;
        }
        File folder = new File(mFolderPath);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            Timber.e("cannot make the recording folder %s", mFolderPath);
            postError();
            return;
        }
        mFilePath = new File(folder, System.currentTimeMillis() + ".amr").getAbsolutePath();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(mFilePath);
            recorder.setMaxDuration(MAX_DURATION);
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    mHandler.post(this::stopRecord);
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            Timber.e(e, "cannot start recording");
            recorder.release();
            new File(mFilePath).delete();
            mFilePath = null;
            postError();
            return;
        }
        mMediaRecorder = recorder;
        mStartTime = SystemClock.elapsedRealtime();
        if (activity != null) {
            mWindow = activity.getWindow();
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        mHandler.post(mUpdateRunnable);
    }

    /**
     * Ends the recording and hands the file to onStop; onError when the recorder cannot finish
     * it (the file is then deleted). Does nothing when no recording runs.
     */
    public void stopRecord() {
        if (mMediaRecorder == null) {
            return;
        }
        long duration = SystemClock.elapsedRealtime() - mStartTime;
        boolean finished = releaseRecorder();
        if (!finished) {
            deleteFile();
            postError();
            return;
        }
        String path = mFilePath;
        if (mListener != null) {
            mHandler.post(() -> mListener.onStop(duration, path));
        }
    }

    /**
     * Drops the recording: ends it if it still runs and deletes its file, also when it had just
     * been stopped (a take too short to keep).
     */
    public void cancelRecord() {
        if (mMediaRecorder != null) {
            releaseRecorder();
        }
        deleteFile();
    }

    /**
     * Stops and frees the recorder; false when it could not finish the file.
     */
    private boolean releaseRecorder() {
        mHandler.removeCallbacks(mUpdateRunnable);
        if (mWindow != null) {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mWindow = null;
        }
        MediaRecorder recorder = mMediaRecorder;
        mMediaRecorder = null;
        boolean ok = true;
        try {
            recorder.setOnInfoListener(null);
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when no audio was written yet (released at once).
            Timber.w(e, "recorder stop failed");
            ok = false;
        } finally {
            recorder.reset();
            recorder.release();
        }
        return ok;
    }

    private void deleteFile() {
        if (mFilePath != null) {
            File file = new File(mFilePath);
            if (file.exists() && !file.delete()) {
                Timber.w("cannot delete %s", mFilePath);
            }
            mFilePath = null;
        }
    }

    private double currentDb() {
        try {
            // getMaxAmplitude is the peak since the last call, 0 .. 32767.
            double ratio = mMediaRecorder.getMaxAmplitude();
            return ratio > 1 ? 20 * Math.log10(ratio) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void postError() {
        if (mListener != null) {
            mHandler.post(() -> mListener.onError());
        }
    }
}
