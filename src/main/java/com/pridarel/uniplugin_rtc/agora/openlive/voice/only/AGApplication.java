package com.pridarel.uniplugin_rtc.agora.openlive.voice.only;

import android.content.Context;

import com.pridarel.uniplugin_rtc.agora.openlive.voice.only.model.WorkerThread;

/**
 * Process-wide holder of the voice WorkerThread. A plug-in has no Application of its own, so this
 * is a plain singleton. initWorkerThread starts the thread once; later calls keep it.
 */
public class AGApplication {
    private static AGApplication sInstance;

    private WorkerThread mWorkerThread;

    public static synchronized AGApplication getInstance() {
        if (sInstance == null) {
            sInstance = new AGApplication();
        }
        return sInstance;
    }

    public synchronized void initWorkerThread(Context context) {
        if (mWorkerThread == null) {
            mWorkerThread = new WorkerThread(context.getApplicationContext());
            mWorkerThread.start();
            mWorkerThread.waitForReady();
        }
    }

    /**
     * Null until initWorkerThread has run.
     */
    public synchronized WorkerThread getWorkerThread() {
        return mWorkerThread;
    }
}
