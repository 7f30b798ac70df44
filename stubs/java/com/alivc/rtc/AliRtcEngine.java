/* Stand-in for the AliRTC engine (com.alivc.rtc.AliRtcEngine, AliRTC SDK, Aliyun repository only; it
   needs the vendor's media servers and native codecs). No media flows: channels are an in-process
   registry, so engines of this JVM that join the same channel see each other.
   - joinChannel: refused (onOccurError + onJoinChannelResult(code)) without channel id, user id or
     token; otherwise onConnectionStatusChange(Connecting, Connected), onJoinChannelResult(0, ...),
     and for every user already in the channel onRemoteUserOnLineNotify + onRemoteTrackAvailableNotify,
     while those users get the same notices about the newcomer.
   - leaveChannel: onLeaveChannelResult(0); the others get onRemoteUserOffLineNotify(Quit).
   - publish/capture/enableLocalVideo change this user's tracks; the others get
     onRemoteTrackAvailableNotify with the new tracks.
   All callbacks run on one thread ("alirtc-callbacks"). getInstance(Context) is the process's engine
   (as in the SDK); createInstance(Context) makes an extra engine for a second local user. */
package com.alivc.rtc;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public class AliRtcEngine {
    public static final int ERR_INVALID_ARGUMENT = 0x01030101;
    public static final int ERR_AUTH_FAILED = 0x01020104;
    public static final int ERR_NOT_IN_CHANNEL = 0x01030102;

    public enum AliRtcRenderMode {
        AliRtcRenderModeAuto,
        AliRtcRenderModeStretch,
        AliRtcRenderModeFill,
        AliRtcRenderModeCrop
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo,
        AliRtcVideoTrackCamera,
        AliRtcVideoTrackScreen,
        AliRtcVideoTrackBoth
    }

    public enum AliRtcAudioTrack {
        AliRtcAudioTrackNo,
        AliRtcAudioTrackMic
    }

    public enum AliRtcConnectionStatus {
        AliRtcConnectionStatusInit,
        AliRtcConnectionStatusDisconnected,
        AliRtcConnectionStatusConnecting,
        AliRtcConnectionStatusConnected,
        AliRtcConnectionStatusReconnecting,
        AliRtcConnectionStatusFailed
    }

    public enum AliRtcConnectionStatusChangeReason {
        AliRtcConnectionChangedDummyReason,
        AliRtcConnectionChangedJoin,
        AliRtcConnectionChangedLeave,
        AliRtcConnectionChangedAuthFailed
    }

    public enum AliRtcUserOfflineReason {
        AliRtcUserOfflineQuit,
        AliRtcUserOfflineDropped,
        AliRtcUserOfflineBecomeAudience
    }

    /** Where a video track is shown. */
    public static class AliRtcVideoCanvas {
        public View view;
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
        public boolean mirrorMode;

        public AliRtcVideoCanvas() {
        }
    }

    // ------------------------------------------------------------------ process-wide state

    private static final Object LOCK = new Object();
    private static final Map<String, List<AliRtcEngine>> CHANNELS = new HashMap<>();
    private static final ExecutorService CALLBACKS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "alirtc-callbacks");
        t.setDaemon(true);
        return t;
    });
    private static AliRtcEngine sInstance;

    public static AliRtcEngine getInstance(Context context) {
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new AliRtcEngine(context);
            }
            return sInstance;
        }
    }

    /** Stand-in only: an engine of its own, e.g. for a second user of this JVM in the same channel. */
    public static AliRtcEngine createInstance(Context context) {
        return new AliRtcEngine(context);
    }

    /** Stand-in only: waits until every callback posted so far has run; false on timeout. */
    public static boolean awaitCallbacks(long timeoutMs) {
        Future<?> f = CALLBACKS.submit(() -> { });
        try {
            f.get(timeoutMs, TimeUnit.MILLISECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // ------------------------------------------------------------------ this engine

    private final Context context;
    private volatile AliRtcEngineEventListener eventListener;
    private volatile AliRtcEngineNotify engineNotify;
    private AliRtcVideoCanvas localCanvas;
    private final Map<String, AliRtcVideoCanvas> remoteCanvases = new LinkedHashMap<>();
    private boolean previewing;
    private String channel;
    private String userId;
    private long joinedAt;
    private boolean publishAudio = true;
    private boolean publishVideo = true;
    private boolean audioCapture = true;
    private boolean localVideo = true;
    private boolean subscribeAudio = true;
    private boolean subscribeVideo = true;
    private boolean speakerphone;
    private boolean frontCamera = true;

    protected AliRtcEngine(Context context) {
        this.context = context == null ? null : context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        this.eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        this.engineNotify = notify;
    }

    /**
     * The track argument is ignored and nothing is drawn into canvas.view: the canvas is only
     * stored for getLocalViewConfig, whereas the SDK renders the local video into that view.
     */
    public int setLocalViewConfig(AliRtcVideoCanvas canvas, AliRtcVideoTrack track) {
        synchronized (LOCK) {
            localCanvas = canvas;
        }
        return 0;
    }

    /**
     * As with the local view, track is ignored and the canvas is only kept per uid until it is set
     * to null or leaving the channel clears it; the SDK renders the remote user's video there.
     */
    public int setRemoteViewConfig(AliRtcVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        if (uid == null || uid.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        synchronized (LOCK) {
            if (canvas == null) {
                remoteCanvases.remove(uid);
            } else {
                remoteCanvases.put(uid, canvas);
            }
        }
        return 0;
    }

    /**
     * Only sets a flag that isPreviewing reads back; no camera is opened, unlike the SDK, which
     * starts capture and shows it in the local canvas.
     */
    public int startPreview() {
        synchronized (LOCK) {
            previewing = true;
        }
        return 0;
    }

    public int stopPreview() {
        synchronized (LOCK) {
            previewing = false;
        }
        return 0;
    }

    public boolean isPreviewing() {
        synchronized (LOCK) {
            return previewing;
        }
    }

    public AliRtcVideoCanvas getLocalViewConfig() {
        synchronized (LOCK) {
            return localCanvas;
        }
    }

    public AliRtcVideoCanvas getRemoteViewConfig(String uid) {
        synchronized (LOCK) {
            return remoteCanvases.get(uid);
        }
    }

    /** Joins authInfo's channel as authInfo's user; the result comes through onJoinChannelResult. */
    public int joinChannel(AliRtcAuthInfo authInfo, String userName) {
        // Of authInfo only channel id, user id and token are read, and the token only has to be
        // non-empty; appId, nonce, timestamp, gslb, agent and userName are ignored, whereas the
        // SDK uses them to reach and authenticate with its servers.
        final long start = System.currentTimeMillis();
        String refusal = null;
        int code = 0;
        if (authInfo == null || isEmpty(authInfo.getChannelId()) || isEmpty(authInfo.getUserId())) {
            refusal = "channel id and user id are required";
            code = ERR_INVALID_ARGUMENT;
        } else if (isEmpty(authInfo.getToken())) {
            refusal = "no token";
            code = ERR_AUTH_FAILED;
        }
        if (refusal != null) {
            final String message = refusal;
            final int error = code;
            final String ch = authInfo == null ? null : authInfo.getChannelId();
            final String uid = authInfo == null ? null : authInfo.getUserId();
            post(() -> {
                AliRtcEngineEventListener l = eventListener;
                if (l != null) {
                    l.onOccurError(error, message);
                    l.onJoinChannelResult(error, ch, uid, (int) (System.currentTimeMillis() - start));
                }
            });
            return error;
        }
        List<AliRtcEngine> others;
        synchronized (LOCK) {
            if (channel != null) {
                leaveLocked();
            }
            channel = authInfo.getChannelId();
            userId = authInfo.getUserId();
            joinedAt = start;
            List<AliRtcEngine> members = CHANNELS.computeIfAbsent(channel, k -> new ArrayList<>());
            others = new ArrayList<>(members);
            members.add(this);
        }
        final String ch = authInfo.getChannelId();
        final String me = authInfo.getUserId();
        post(() -> {
            AliRtcEngineEventListener l = eventListener;
            if (l != null) {
                l.onConnectionStatusChange(AliRtcConnectionStatus.AliRtcConnectionStatusConnecting,
                        AliRtcConnectionStatusChangeReason.AliRtcConnectionChangedJoin);
                l.onConnectionStatusChange(AliRtcConnectionStatus.AliRtcConnectionStatusConnected,
                        AliRtcConnectionStatusChangeReason.AliRtcConnectionChangedJoin);
                l.onJoinChannelResult(0, ch, me, (int) (System.currentTimeMillis() - start));
            }
        });
        for (AliRtcEngine other : others) {
            String otherId;
            AliRtcAudioTrack otherAudio;
            AliRtcVideoTrack otherVideo;
            AliRtcAudioTrack myAudio;
            AliRtcVideoTrack myVideo;
            synchronized (LOCK) {
                otherId = other.userId;
                otherAudio = other.audioTrack();
                otherVideo = other.videoTrack();
                myAudio = audioTrack();
                myVideo = videoTrack();
            }
            notifyOnline(this, otherId, otherAudio, otherVideo, (int) (System.currentTimeMillis() - start));
            notifyOnline(other, me, myAudio, myVideo, 0);
        }
        return 0;
    }

    private static void notifyOnline(AliRtcEngine to, String uid, AliRtcAudioTrack audio, AliRtcVideoTrack video, int elapsed) {
        post(() -> {
            AliRtcEngineNotify n = to.engineNotify;
            if (n != null) {
                n.onRemoteUserOnLineNotify(uid, elapsed);
                if (audio != AliRtcAudioTrack.AliRtcAudioTrackNo || video != AliRtcVideoTrack.AliRtcVideoTrackNo) {
                    n.onRemoteTrackAvailableNotify(uid, audio, video);
                }
            }
        });
    }

    public int leaveChannel() {
        boolean wasIn;
        synchronized (LOCK) {
            wasIn = channel != null;
            if (wasIn) {
                leaveLocked();
            }
        }
        if (!wasIn) {
            return ERR_NOT_IN_CHANNEL;
        }
        post(() -> {
            AliRtcEngineEventListener l = eventListener;
            if (l != null) {
                l.onLeaveChannelResult(0);
                l.onConnectionStatusChange(AliRtcConnectionStatus.AliRtcConnectionStatusDisconnected,
                        AliRtcConnectionStatusChangeReason.AliRtcConnectionChangedLeave);
            }
        });
        return 0;
    }

    /** Takes this engine out of its channel and tells the others; LOCK is held. */
    private void leaveLocked() {
        List<AliRtcEngine> members = CHANNELS.get(channel);
        final String me = userId;
        if (members != null) {
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
            for (AliRtcEngine other : members) {
                post(() -> {
                    AliRtcEngineNotify n = other.engineNotify;
                    if (n != null) {
                        n.onRemoteUserOffLineNotify(me, AliRtcUserOfflineReason.AliRtcUserOfflineQuit);
                    }
                });
            }
        }
        remoteCanvases.clear();
        channel = null;
        userId = null;
    }

    public boolean isInCall() {
        synchronized (LOCK) {
            return channel != null;
        }
    }

    public String getChannelId() {
        synchronized (LOCK) {
            return channel;
        }
    }

    public String getUserId() {
        synchronized (LOCK) {
            return userId;
        }
    }

    public boolean isUserOnline(String uid) {
        synchronized (LOCK) {
            if (channel == null || uid == null) {
                return false;
            }
            for (AliRtcEngine e : CHANNELS.getOrDefault(channel, new ArrayList<>())) {
                if (e != this && uid.equals(e.userId)) {
                    return true;
                }
            }
            return false;
        }
    }

    public String[] getOnlineRemoteUsers() {
        synchronized (LOCK) {
            List<String> ids = new ArrayList<>();
            if (channel != null) {
                for (AliRtcEngine e : CHANNELS.getOrDefault(channel, new ArrayList<>())) {
                    if (e != this) {
                        ids.add(e.userId);
                    }
                }
            }
            return ids.toArray(new String[0]);
        }
    }

    // ------------------------------------------------------------------ local media

    public int publishLocalAudioStream(boolean enable) {
        // Publishing and capture calls only change which tracks the other in-process engines are
        // told about through onRemoteTrackAvailableNotify; no audio or video is captured or sent,
        // unlike the SDK.
        return changeTracks(() -> publishAudio = enable);
    }

    public int publishLocalVideoStream(boolean enable) {
        return changeTracks(() -> publishVideo = enable);
    }

    public int startAudioCapture() {
        return changeTracks(() -> audioCapture = true);
    }

    public int stopAudioCapture() {
        return changeTracks(() -> audioCapture = false);
    }

    public int enableLocalVideo(boolean enable) {
        return changeTracks(() -> localVideo = enable);
    }

    public boolean isLocalAudioPublished() {
        synchronized (LOCK) {
            return audioTrack() == AliRtcAudioTrack.AliRtcAudioTrackMic;
        }
    }

    public boolean isLocalVideoPublished() {
        synchronized (LOCK) {
            return videoTrack() == AliRtcVideoTrack.AliRtcVideoTrackCamera;
        }
    }

    /**
     * Both subscribe settings are only stored for the isSubscribing getters: remote-user and track
     * notices reach this engine either way, and no stream is received, unlike the SDK.
     */
    public int subscribeAllRemoteAudioStreams(boolean enable) {
        synchronized (LOCK) {
            subscribeAudio = enable;
        }
        return 0;
    }

    public int subscribeAllRemoteVideoStreams(boolean enable) {
        synchronized (LOCK) {
            subscribeVideo = enable;
        }
        return 0;
    }

    public boolean isSubscribingAllRemoteAudio() {
        synchronized (LOCK) {
            return subscribeAudio;
        }
    }

    public boolean isSubscribingAllRemoteVideo() {
        synchronized (LOCK) {
            return subscribeVideo;
        }
    }

    /**
     * Only a flag read back by isSpeakerOn; the device's audio output route is not changed, unlike
     * the SDK.
     */
    public int enableSpeakerphone(boolean enable) {
        synchronized (LOCK) {
            speakerphone = enable;
        }
        return 0;
    }

    public boolean isSpeakerOn() {
        synchronized (LOCK) {
            return speakerphone;
        }
    }

    /**
     * Only flips a flag, with no camera involved, so isFrontCamera just tracks the call count:
     * after two calls it is true again, after three it is false.
     */
    public int switchCamera() {
        synchronized (LOCK) {
            frontCamera = !frontCamera;
        }
        return 0;
    }

    public boolean isFrontCamera() {
        synchronized (LOCK) {
            return frontCamera;
        }
    }

    /** Leaves the channel, forgets the listeners; the process engine is made afresh next time. */
    public void destroy() {
        synchronized (LOCK) {
            if (channel != null) {
                leaveLocked();
            }
            localCanvas = null;
            previewing = false;
            if (sInstance == this) {
                sInstance = null;
            }
        }
        eventListener = null;
        engineNotify = null;
    }

    public Context getContext() {
        return context;
    }

    private AliRtcAudioTrack audioTrack() {
        return publishAudio && audioCapture ? AliRtcAudioTrack.AliRtcAudioTrackMic : AliRtcAudioTrack.AliRtcAudioTrackNo;
    }

    private AliRtcVideoTrack videoTrack() {
        return publishVideo && localVideo ? AliRtcVideoTrack.AliRtcVideoTrackCamera : AliRtcVideoTrack.AliRtcVideoTrackNo;
    }

    /** Applies a change of the local tracks and, in a channel, tells the others when the tracks changed. */
    private int changeTracks(Runnable change) {
        List<AliRtcEngine> others = new ArrayList<>();
        String me;
        AliRtcAudioTrack audio;
        AliRtcVideoTrack video;
        synchronized (LOCK) {
            AliRtcAudioTrack beforeAudio = audioTrack();
            AliRtcVideoTrack beforeVideo = videoTrack();
            change.run();
            audio = audioTrack();
            video = videoTrack();
            me = userId;
            if (channel != null && (audio != beforeAudio || video != beforeVideo)) {
                for (AliRtcEngine e : CHANNELS.getOrDefault(channel, new ArrayList<>())) {
                    if (e != this) {
                        others.add(e);
                    }
                }
            }
        }
        for (AliRtcEngine other : others) {
            post(() -> {
                AliRtcEngineNotify n = other.engineNotify;
                if (n != null) {
                    n.onRemoteTrackAvailableNotify(me, audio, video);
                }
            });
        }
        return 0;
    }

    private static void post(Runnable r) {
        CALLBACKS.execute(() -> {
            try {
                r.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        });
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
