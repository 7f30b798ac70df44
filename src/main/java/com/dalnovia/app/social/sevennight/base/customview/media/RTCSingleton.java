/*
 * Holds one AliRtcEngine for the app and wraps call setup, preview, channel joining, media
 * publishing and the floating window service. createEngine must run first: it stores the auth data
 * and local view container, fetches the engine and installs listeners. Those listeners forward
 * join success, errors and remote track availability to the ISendNotify. It then starts a local
 * camera preview or sets up voice mode, and sends the invite. Later calls read the stored engine
 * and auth data, and several dereference mAliRtcEngine unchecked, so they need createEngine before
 * and destroy not yet called.
 */
package com.dalnovia.app.social.sevennight.base.customview.media;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.util.Log;
import android.widget.FrameLayout;

import com.alivc.rtc.AliRtcAuthInfo;
import com.alivc.rtc.AliRtcEngine;
import com.alivc.rtc.AliRtcEngineEventListener;
import com.alivc.rtc.AliRtcEngineNotify;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ISendNotify;
import com.dalnovia.app.social.sevennight.base.ActivityTaskManager;

import org.webrtc.sdk.SophonSurfaceView;

public class RTCSingleton {

    /**
     * Set by createEngine and cleared by destroy; the null checks in some methods guard against
     * calls outside that span.
     */
    private AliRtcEngine mAliRtcEngine;
    private FrameLayout mLocalViewContainer;
    private static RTCSingleton mInstance;
    /**
     * Auth data stored by createEngine and read by the invite and by joinChannel(String).
     */
    private AuthInfo mAuthInfo;

    /**
     * Assigned only from the ServiceConnection built in scaleToSmallWindow.
     */
    FloatWindowService.MyBinder myBinder;

    private RTCSingleton() {
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static RTCSingleton getInstance() {
        if (mInstance == null) {
            synchronized (RTCSingleton.class) {
                if (mInstance == null) {
                    mInstance = new RTCSingleton();
                }
            }
        }

        return mInstance;
    }

    /**
     * sendNotify must be non-null whenever the engine reports join success, an error or a remote
     * track, because those callbacks use it unchecked; only the invite at the end tests it.
     */
    public void createEngine(UIDetails details, AuthInfo authInfo, ISendNotify sendNotify) {
        mAuthInfo = authInfo;
        mLocalViewContainer = details.getLocalView();
        mAliRtcEngine = AliRtcEngine.getInstance(details.getContext());
        mAliRtcEngine.setRtcEngineEventListener(new AliRtcEngineEventListener() {
            @Override
            public void onConnectionStatusChange(AliRtcEngine.AliRtcConnectionStatus status, AliRtcEngine.AliRtcConnectionStatusChangeReason reason) {
                super.onConnectionStatusChange(status, reason);
                Log.i("----", "onConnectionStatusChange: " + "status = " + status.name() + " -- reason = " + reason.name());
            }

            @Override
            public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
                super.onJoinChannelResult(result, channel, userId, elapsed);
                // Only result 0 reaches onSomeoneJoin; any other result is only logged.
                if (result == 0) {
                    sendNotify.onSomeoneJoin(result, channel, userId, elapsed);

                }
                Log.i("----", "onJoinChannelResult: " + result + " -- chanel = " + channel + "--elapsed=" + String.valueOf(elapsed));
            }

            @Override
            public void onConnectionLost() {
                super.onConnectionLost();
                Log.e("----", "onConnectionLost");

            }

            @Override
            public void onOccurError(int error, String message) {
                super.onOccurError(error, message);
                Log.e("----", "onOccurError: " + error + " --- " + message);
                sendNotify.onOccurError(error, message);
            }
        });

        mAliRtcEngine.setRtcEngineNotify(new AliRtcEngineNotify() {
            @Override
            public void onRemoteUserOnLineNotify(String s, int i) {
                super.onRemoteUserOnLineNotify(s, i);
                Log.e("----", "onRemoteUserOnLineNotify: " + s);
            }

            @Override
            public void onRemoteUserOffLineNotify(String s, AliRtcEngine.AliRtcUserOfflineReason aliRtcUserOfflineReason) {
                super.onRemoteUserOffLineNotify(s, aliRtcUserOfflineReason);
                Log.e("----", "onRemoteUseeNotify: " + s);

            }

            @Override
            public void onRemoteTrackAvailableNotify(String s, AliRtcEngine.AliRtcAudioTrack aliRtcAudioTrack, AliRtcEngine.AliRtcVideoTrack aliRtcVideoTrack) {
                super.onRemoteTrackAvailableNotify(s, aliRtcAudioTrack, aliRtcVideoTrack);
                Log.e("----", "onRemoteTrackAvailableNotify: " + s + " ===" + aliRtcAudioTrack);
                sendNotify.onRemoteTrackCanUse(s, aliRtcAudioTrack, aliRtcVideoTrack);
            }
        });
        // Video calls register the local view and start the preview without joining a channel;
        // voice calls disable local video and switch the speakerphone on.
        if (details.isVideo()) {
            startWithoutJoin(details.getContext());
        } else {
            turnOnVideo(false);
            switchSpeakerOrBomb(true);
        }

        if (sendNotify != null) {
            // The invite carries the target id, name, avatar, channel id and session id from the
            // stored auth data, with 0 as the last argument.
            sendNotify.sendInviteMessage(mAuthInfo.getTargetID(),mAuthInfo.getTargetName(),mAuthInfo.getTargetAvatar(),mAuthInfo.getChanelID(),mAuthInfo.getSessionID(),0);
        }
    }





    public void switchSource(String filePath, boolean isAudio) {
    }

    /**
     * The local canvas is registered before startPreview, so the preview has a surface to draw on.
     */
    private void startWithoutJoin(Context ctx) {
        initLocalView(ctx);
        startPreview();
    }

    /**
     * 初始化本地view
     */
    private void initLocalView(Context ctx) {
        // Needs mLocalViewContainer from createEngine's UIDetails; clearing it first leaves
        // exactly one surface in the container.
        SophonSurfaceView local = null;
        local = new SophonSurfaceView(ctx);
        local.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        local.setZOrderOnTop(false);
        local.setZOrderMediaOverlay(false);
        AliRtcEngine.AliRtcVideoCanvas localVideoCanvas = new AliRtcEngine.AliRtcVideoCanvas();
        localVideoCanvas.view = local;
        localVideoCanvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
        mLocalViewContainer.removeAllViews();
        mLocalViewContainer.addView(local);
        if (mAliRtcEngine != null) {
            mAliRtcEngine.setLocalViewConfig(localVideoCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }

    /**
     * Does nothing without an engine; any exception from the engine is printed, not rethrown.
     */
    public void startPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            Log.i("----", "startPreview");
            mAliRtcEngine.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopPreview() {
        if (mAliRtcEngine == null) {
            return;
        }
        try {
            mAliRtcEngine.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds AliRtcAuthInfo from the stored auth data: the server becomes a one-element gslb
     * array, agents stay empty, and expire is parsed as a long, so a non-numeric value throws
     * NumberFormatException.
     */
    public void joinChannel(String channel) {
        AliRtcAuthInfo authInfo = new AliRtcAuthInfo();
        authInfo.setAppId(mAuthInfo.getAppID());
        authInfo.setNonce(mAuthInfo.getNonce());
        authInfo.setGslb(new String[]{mAuthInfo.getServer()});
        authInfo.setTimestamp(Long.parseLong(mAuthInfo.getExpire()));
        authInfo.setToken(mAuthInfo.getToken());
        authInfo.setChannelId(channel);
        authInfo.setUserId(mAuthInfo.getUserID());
        authInfo.setAgent(new String[]{});
        Log.e(" ---- ", "joinChannel: " + authInfo.toString());
        joinChannel(authInfo);
    }

    public void joinChannel(AliRtcAuthInfo authInfo) {
        if (mAliRtcEngine == null) {
            return;
        }

        // The stored username is passed alongside the auth info; with no engine the join is
        // skipped.
        mAliRtcEngine.joinChannel(authInfo, mAuthInfo.getUsername());
    }


    /**
     * Returns the engine's result code; isAudio chooses the audio stream, otherwise the video
     * stream is published or unpublished.
     */
    public int openMedia(boolean isAudio, boolean isOpen) {
        if (isAudio)
            return mAliRtcEngine.publishLocalAudioStream(isOpen);
        return mAliRtcEngine.publishLocalVideoStream(isOpen);
    }

    /**
     * One flag switches all remote video or all remote audio subscriptions, never both at once.
     */
    public void subscribeAllRemoteMediaStreams(boolean isVideo, boolean isOpen) {
        if (isVideo)
            mAliRtcEngine.subscribeAllRemoteVideoStreams(isOpen);
        else
            mAliRtcEngine.subscribeAllRemoteAudioStreams(isOpen);
    }

    /**
     * Can only turn publishing on; stopping goes through openMedia with isOpen false.
     */
    public void publishLocalMedia(boolean isVideo) {
        if (isVideo) {
            mAliRtcEngine.publishLocalVideoStream(true);
        } else {
            mAliRtcEngine.publishLocalAudioStream(true);
        }

    }

    public int turnAudioOnOrOff(boolean isOpen) {
        if (isOpen) {
            return mAliRtcEngine.startAudioCapture();
        } else {
            return mAliRtcEngine.stopAudioCapture();
        }
    }

    /**
     * Returns the engine's result, whereas switchSpeakerOrBomb makes the same call and discards
     * it.
     */
    public int turnBombOnOrOff(boolean isOpen) {
        return mAliRtcEngine.enableSpeakerphone(isOpen);
    }

    public void switchSpeakerOrBomb(boolean isOpen) {
        mAliRtcEngine.enableSpeakerphone(isOpen);
    }

    public void turnOnVideo(boolean isOpen) {
        if (mAliRtcEngine != null)
            mAliRtcEngine.enableLocalVideo(isOpen);
    }


    /**
     * Leaves only when the engine reports an active call; otherwise it is a no-op.
     */
    public void quitChannel() {
        if (mAliRtcEngine == null) {
            return;
        }
        if (mAliRtcEngine.isInCall()) {
            mAliRtcEngine.leaveChannel();
        }
    }

    public boolean isInCall() {
        if (mAliRtcEngine == null) {
            return false;
        }
        return mAliRtcEngine.isInCall();
    }
    /**
     * Fetches the engine from the given context instead of using mAliRtcEngine.
     */
    public boolean isUserOnline(Context ctx, String id){
        return AliRtcEngine.getInstance(ctx).isUserOnline(id);
    }


    /**
     * After this, the methods without a null check must not run until createEngine is called
     * again.
     */
    public void destroy() {
        mAliRtcEngine.destroy();
        mAliRtcEngine = null;
    }

    public String[] getOnlineUser() {
        return mAliRtcEngine.getOnlineRemoteUsers();
    }

    /**
     * When isNeedHide is set, it unregisters the activity and moves its task to the back first.
     * The extras' keys match those read in FloatWindowService.onStartCommand, and starting an
     * already running service re-runs only onStartCommand, which refreshes the overlay's
     * visibility.
     */
    public void scaleToSmallWindow(Activity activity, String title, String localUserID, String targetID,boolean isVideo, boolean isNeedHide,boolean isInCall,int actor) {

        ServiceConnection conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                myBinder = (FloatWindowService.MyBinder) iBinder;
                Log.e("-----", "onServiceConnected: -----" );
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };

        if (isNeedHide) {
            ActivityTaskManager.getInstance().removeSingleInstanceActivity(activity);
            activity.moveTaskToBack(true);
        }
        Intent intent = new Intent(activity, FloatWindowService.class);
        intent.putExtra("title", title);
        intent.putExtra("userID", localUserID);
        intent.putExtra("targetID",targetID);
        intent.putExtra("isVideo", isVideo);
        intent.putExtra("isInCall",isInCall);
        intent.putExtra("mActor",actor);
        activity.startService(intent);
    }

    /**
     * Stopping the service triggers its onDestroy, which removes the overlay.
     */
    public void stopSmallWindow(Activity activity) {
        Intent intent = new Intent(activity, FloatWindowService.class);
        activity.stopService(intent);
    }

    public void switchCamera() {
        mAliRtcEngine.switchCamera();
    }
}
