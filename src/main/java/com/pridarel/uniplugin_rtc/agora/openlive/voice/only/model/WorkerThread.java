/*
 * Serialises work on the voice engine through an Android Looper. run prepares the looper, makes
 * mWorkerHandler and opens the mReady latch. A channel call from another thread goes through post,
 * which queues a message; handle later calls the same method on this thread, where post returns
 * false and the work runs. The engine is made lazily under mEngineLock. EngineConfig is shared
 * with MyEngineEventHandler, which writes the uid on join while this thread writes channel and
 * role.
 */
package com.pridarel.uniplugin_rtc.agora.openlive.voice.only.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.pridarel.uniplugin_rtc.agora.Constant;

import io.agora.rtc.Constants;
import io.agora.rtc.RtcEngine;

import java.util.concurrent.CountDownLatch;

/**
 * Owns the voice engine and runs its channel work (configure, join, leave) in order on this thread;
 * those calls return at once when made from another thread. The engine is made on first use with
 * Constant.VOCIEAPPID in live-broadcasting profile, and joins with Constant.VOCIEATOKEN. Failures of
 * that work reach the event handlers as onError.
 */
public class WorkerThread extends Thread {
    private static final String TAG = "WorkerThread";

    private static final int ACTION_WORKER_JOIN_CHANNEL = 0X2010;
    private static final int ACTION_WORKER_LEAVE_CHANNEL = 0X2011;
    private static final int ACTION_WORKER_CONFIG_ENGINE = 0X2012;

    private final Context mContext;
    private final EngineConfig mEngineConfig;
    private final MyEngineEventHandler mEngineEventHandler;
    /**
     * Counted down once in run after mWorkerHandler is assigned, so a caller past waitForReady
     * sees a non-null handler.
     */
    private final CountDownLatch mReady = new CountDownLatch(1);
    /**
     * Guards mRtcEngine, since getRtcEngine is public and may run on any thread; it keeps two
     * threads from each creating an engine.
     */
    private final Object mEngineLock = new Object();
    private Handler mWorkerHandler;
    private RtcEngine mRtcEngine;

    public WorkerThread(Context context) {
        super("agora-voice-worker");
        setDaemon(true);
        this.mContext = context;
        this.mEngineConfig = new EngineConfig();
        this.mEngineEventHandler = new MyEngineEventHandler(mEngineConfig);
    }

    @Override
    public void run() {
        Looper.prepare();
        mWorkerHandler = new Handler(Looper.myLooper(), this::handle);
        mReady.countDown();
        Looper.loop();
    }

    /**
     * Blocks until the thread takes work.
     */
    public final void waitForReady() {
        try {
            mReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private boolean handle(Message msg) {
        try {
            switch (msg.what) {
                case ACTION_WORKER_JOIN_CHANNEL:
                    joinChannel((String) msg.obj, msg.arg1);
                    break;
                case ACTION_WORKER_LEAVE_CHANNEL:
                    leaveChannel((String) msg.obj);
                    break;
                case ACTION_WORKER_CONFIG_ENGINE:
                    configEngine(msg.arg1);
                    break;
                default:
                    return false;
            }
        } catch (RuntimeException e) {
            // e.g. an invalid app id: the engine could not be made
            Log.e(TAG, Log.getStackTraceString(e));
            // A RuntimeException from the work, such as the one getRtcEngine throws, reaches the
            // handlers as ERR_NOT_READY, and the looper keeps running.
            mEngineEventHandler.mRtcEventHandler.onError(Constants.ERR_NOT_READY);
        }
        return true;
    }

    /**
     * Example: joinChannel("room", 0) from the main thread queues what 0x2010, arg1 0, obj "room"
     * and returns. handle then calls joinChannel on this thread, where post returns false and the
     * join runs.
     */
    private boolean post(int what, int arg, Object obj) {
        if (Thread.currentThread() == this) {
            return false;
        }
        // A caller that arrives before run has made the handler blocks here until it exists.
        waitForReady();
        mWorkerHandler.obtainMessage(what, arg, 0, obj).sendToTarget();
        return true;
    }

    public final void joinChannel(final String channel, int uid) {
        if (post(ACTION_WORKER_JOIN_CHANNEL, uid, channel)) {
            return;
        }
        RtcEngine engine = getRtcEngine();
        // An empty token goes as null. A negative return is the error code negated, so ret -2
        // reaches the handlers as onError(2), and mChannel is then left as it was.
        String token = TextUtils.isEmpty(Constant.VOCIEATOKEN) ? null : Constant.VOCIEATOKEN;
        int ret = engine.joinChannel(token, channel, "OpenVoice", uid);
        if (ret < 0) {
            mEngineEventHandler.mRtcEventHandler.onError(-ret);
            return;
        }
        // Set once the request is accepted, before the engine's onJoinChannelSuccess arrives.
        mEngineConfig.mChannel = channel;
        Log.d(TAG, "joinChannel " + channel + " " + uid);
    }

    public final void leaveChannel(String channel) {
        if (post(ACTION_WORKER_LEAVE_CHANNEL, 0, channel)) {
            return;
        }
        RtcEngine engine;
        // Reads the engine without creating it, so leaving before any engine exists makes none,
        // yet the channel is still cleared.
        synchronized (mEngineLock) {
            engine = mRtcEngine;
        }
        if (engine != null) {
            int ret = engine.leaveChannel();
            if (ret < 0) {
                mEngineEventHandler.mRtcEventHandler.onError(-ret);
            }
        }
        mEngineConfig.reset();
        Log.d(TAG, "leaveChannel " + channel);
    }

    /**
     * cRole: 1 broadcaster, 2 audience.
     */
    public final void configEngine(int cRole) {
        if (post(ACTION_WORKER_CONFIG_ENGINE, cRole, null)) {
            return;
        }
        // The role is stored before the engine call and kept even when setClientRole fails.
        mEngineConfig.mClientRole = cRole;
        int ret = getRtcEngine().setClientRole(cRole);
        if (ret < 0) {
            mEngineEventHandler.mRtcEventHandler.onError(-ret);
        }
    }

    /**
     * Makes the engine on first use; throws when it cannot be made (e.g. no app id yet).
     */
    public RtcEngine getRtcEngine() {
        synchronized (mEngineLock) {
            if (mRtcEngine == null) {
                try {
                    mRtcEngine = RtcEngine.create(mContext, Constant.VOCIEAPPID, mEngineEventHandler.mRtcEventHandler);
                } catch (Exception e) {
                    Log.e(TAG, Log.getStackTraceString(e));
                    // mRtcEngine stays null after this, so the next call tries to create the
                    // engine again.
                    throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
                }
                mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
            }
            return mRtcEngine;
        }
    }

    public final EngineConfig getEngineConfig() {
        return mEngineConfig;
    }

    public MyEngineEventHandler eventHandler() {
        return mEngineEventHandler;
    }
}
