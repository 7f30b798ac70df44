/* Stand-in for the Agora RTC 3.x engine (io.agora.rtc.RtcEngine; native library and Agora servers, not
   usable here). No audio flows: channels are an in-process registry keyed by app id and channel name,
   so engines of this JVM in the same channel see each other.
   - joinChannel: onJoinChannelSuccess for the joiner; onUserJoined both ways between the joiner and
     the members already there (in live-broadcasting profile only broadcasters are announced).
   - leaveChannel: onLeaveChannel(stats) for the leaver, onUserOffline(uid, QUIT) for the others.
   - setClientRole in a channel: onClientRoleChanged; others see the user join or go (BECOME_AUDIENCE).
   - muteLocalAudioStream: others get onUserMuteAudio. enableAudioVolumeIndication(interval > 0):
     onAudioVolumeIndication every interval ms while in a channel, all volumes 0 (nothing is captured).
   - mute-all-remote, speakerphone, profile and parameter calls are kept and answered 0.
   Callbacks run on one thread ("agora-rtc"). create(...) is the process engine, as in the SDK;
   createInstance(...) makes an extra engine for a second local user. Failures return negative codes. */
package io.agora.rtc;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Beyond the events the header lists, nothing else is ever produced here: onRtcStats, which the
 * SDK sends about every two seconds while in a channel, never comes, and neither do
 * onConnectionLost, onWarning or onError.
 */
public class RtcEngine {
    private static final Object LOCK = new Object();
    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static final ExecutorService CALLBACKS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "agora-rtc");
        t.setDaemon(true);
        return t;
    });
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "agora-rtc-volume");
        t.setDaemon(true);
        return t;
    });
    private static RtcEngine sInstance;
    private static int nextUid = 10000;

    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        checkAppId(appId);
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new RtcEngine(context, appId);
            }
            sInstance.addHandler(handler);
            return sInstance;
        }
    }

    /** Stand-in only: an engine of its own, e.g. for a second user of this JVM in the same channel. */
    public static RtcEngine createInstance(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        checkAppId(appId);
        RtcEngine e = new RtcEngine(context, appId);
        e.addHandler(handler);
        return e;
    }

    private static void checkAppId(String appId) throws Exception {
        if (appId == null || appId.trim().isEmpty()) {
            throw new Exception("invalid app id (error " + Constants.ERR_INVALID_APP_ID + ")");
        }
    }

    /** Leaves the channel and drops the process engine. */
    public static void destroy() {
        RtcEngine e;
        synchronized (LOCK) {
            e = sInstance;
            sInstance = null;
        }
        if (e != null) {
            e.release();
        }
    }

    /**
     * A fixed string here, where the SDK returns the version of the library actually loaded.
     */
    public static String getSdkVersion() {
        return "3.x-standin";
    }

    /** Stand-in only: waits until every callback posted so far has run; false on timeout. */
    public static boolean awaitCallbacks(long timeoutMs) {
        Future<?> f = CALLBACKS.submit(() -> { });
        try {
            f.get(timeoutMs, TimeUnit.MILLISECONDS);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    // ------------------------------------------------------------------ this engine

    private final Context context;
    private final String appId;
    private final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private int channelProfile = Constants.CHANNEL_PROFILE_COMMUNICATION;
    private int clientRole = Constants.CLIENT_ROLE_BROADCASTER;
    private String channel;
    private int uid;
    private long joinedAt;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private boolean speakerphone;
    private boolean defaultRouteSpeaker;
    private boolean audioEnabled = true;
    private int audioProfile = Constants.AUDIO_PROFILE_DEFAULT;
    private int audioScenario = Constants.AUDIO_SCENARIO_DEFAULT;
    private int volumeInterval;
    private ScheduledFuture<?> volumeTask;
    private final List<String> parameters = new ArrayList<>();
    private String token;

    protected RtcEngine(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    public int setChannelProfile(int profile) {
        if (profile < Constants.CHANNEL_PROFILE_COMMUNICATION || profile > Constants.CHANNEL_PROFILE_GAME) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (LOCK) {
            if (channel != null) {
                return -Constants.ERR_REFUSED;
            }
            channelProfile = profile;
        }
        return 0;
    }

    public int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        int old;
        boolean wasVisible;
        boolean nowVisible;
        List<RtcEngine> others;
        int me;
        synchronized (LOCK) {
            old = clientRole;
            wasVisible = visible();
            clientRole = role;
            nowVisible = visible();
            if (channel == null || old == role) {
                return 0;
            }
            others = othersLocked();
            me = uid;
        }
        final int o = old;
        post(() -> {
            for (IRtcEngineEventHandler h : handlers) {
                h.onClientRoleChanged(o, role);
            }
        });
        if (wasVisible != nowVisible) {
            for (RtcEngine other : others) {
                other.post(h -> {
                    if (nowVisible) {
                        h.onUserJoined(me, 0);
                    } else {
                        h.onUserOffline(me, Constants.USER_OFFLINE_BECOME_AUDIENCE);
                    }
                });
            }
        }
        return 0;
    }

    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty() || channelName.length() > 64) {
            return -Constants.ERR_INVALID_CHANNEL_NAME;
        }
        long start = System.currentTimeMillis();
        List<RtcEngine> others;
        int me;
        boolean meVisible;
        synchronized (LOCK) {
            if (channel != null) {
                return -Constants.ERR_JOIN_CHANNEL_REJECTED;
            }
            List<RtcEngine> members = CHANNELS.computeIfAbsent(key(channelName), k -> new ArrayList<>());
            me = optionalUid;
            // A uid already held in the channel is swapped for a fresh number here, whereas the
            // SDK joins with the uid given; a uid of 0 gets the next number counting up from
            // 10000, where the SDK assigns one itself.
            if (me == 0 || uidTaken(members, me)) {
                do {
                    me = nextUid++;
                } while (uidTaken(members, me));
            }
            others = new ArrayList<>(members);
            members.add(this);
            this.channel = channelName;
            this.uid = me;
            // The token is only stored and never checked, even when null, unlike the SDK, which
            // has it validated when the project uses an app certificate.
            this.token = token;
            this.joinedAt = start;
            meVisible = visible();
        }
        final int myUid = me;
        post(() -> {
            for (IRtcEngineEventHandler h : handlers) {
                h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, Constants.CONNECTION_CHANGED_CONNECTING);
                h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, Constants.CONNECTION_CHANGED_JOIN_SUCCESS);
                h.onJoinChannelSuccess(channelName, myUid, (int) (System.currentTimeMillis() - start));
            }
        });
        for (RtcEngine other : others) {
            int otherUid;
            boolean otherVisible;
            synchronized (LOCK) {
                otherUid = other.uid;
                otherVisible = other.visible();
            }
            if (otherVisible) {
                post(h -> h.onUserJoined(otherUid, 0));
            }
            if (meVisible) {
                other.post(h -> h.onUserJoined(myUid, (int) (System.currentTimeMillis() - start)));
            }
        }
        synchronized (LOCK) {
            scheduleVolumeLocked();
        }
        return 0;
    }

    public int leaveChannel() {
        List<RtcEngine> others;
        int me;
        boolean wasVisible;
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        synchronized (LOCK) {
            if (channel == null) {
                return -Constants.ERR_REFUSED;
            }
            others = othersLocked();
            me = uid;
            wasVisible = visible();
            // Only totalDuration and users are filled; every byte, bitrate, delay and CPU field
            // stays 0, unlike the SDK, which reports measured values.
            stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
            stats.users = others.size() + 1;
            leaveLocked();
        }
        post(() -> {
            for (IRtcEngineEventHandler h : handlers) {
                h.onLeaveChannel(stats);
                h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, Constants.CONNECTION_CHANGED_LEAVE_CHANNEL);
            }
        });
        if (wasVisible) {
            for (RtcEngine other : others) {
                other.post(h -> h.onUserOffline(me, Constants.USER_OFFLINE_QUIT));
            }
        }
        return 0;
    }

    private void leaveLocked() {
        List<RtcEngine> members = CHANNELS.get(key(channel));
        if (members != null) {
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(key(channel));
            }
        }
        channel = null;
        uid = 0;
        if (volumeTask != null) {
            volumeTask.cancel(false);
            volumeTask = null;
        }
    }

    private void release() {
        leaveChannel();
        handlers.clear();
    }

    // ------------------------------------------------------------------ audio

    public int muteLocalAudioStream(boolean muted) {
        List<RtcEngine> others;
        int me;
        synchronized (LOCK) {
            boolean changed = localAudioMuted != muted;
            localAudioMuted = muted;
            if (channel == null || !changed || !visible()) {
                return 0;
            }
            others = othersLocked();
            me = uid;
        }
        for (RtcEngine other : others) {
            other.post(h -> h.onUserMuteAudio(me, muted));
        }
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        synchronized (LOCK) {
            remoteAudioMuted = muted;
        }
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        synchronized (LOCK) {
            speakerphone = enabled;
        }
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        synchronized (LOCK) {
            return speakerphone;
        }
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        synchronized (LOCK) {
            defaultRouteSpeaker = defaultToSpeaker;
            speakerphone = defaultToSpeaker;
        }
        return 0;
    }

    /**
     * smooth and reportVad are ignored, so every reported vad stays 0, whereas the SDK smooths the
     * volumes and, with reportVad, reports local voice activity.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        synchronized (LOCK) {
            volumeInterval = interval <= 0 ? 0 : Math.max(interval, 10);
            scheduleVolumeLocked();
        }
        return 0;
    }

    private void scheduleVolumeLocked() {
        if (volumeTask != null) {
            volumeTask.cancel(false);
            volumeTask = null;
        }
        if (volumeInterval > 0 && channel != null) {
            volumeTask = TIMER.scheduleAtFixedRate(this::reportVolumes, volumeInterval, volumeInterval, TimeUnit.MILLISECONDS);
        }
    }

    private void reportVolumes() {
        List<RtcEngine> others;
        String ch;
        synchronized (LOCK) {
            if (channel == null) {
                return;
            }
            ch = channel;
            others = new ArrayList<>();
            for (RtcEngine e : othersLocked()) {
                if (e.visible()) {
                    others.add(e);
                }
            }
        }
        IRtcEngineEventHandler.AudioVolumeInfo local = new IRtcEngineEventHandler.AudioVolumeInfo();
        local.uid = 0;
        local.channelId = ch;
        IRtcEngineEventHandler.AudioVolumeInfo[] remote = new IRtcEngineEventHandler.AudioVolumeInfo[others.size()];
        for (int i = 0; i < remote.length; i++) {
            remote[i] = new IRtcEngineEventHandler.AudioVolumeInfo();
            remote[i].uid = others.get(i).uid;
            remote[i].channelId = ch;
        }
        post(() -> {
            for (IRtcEngineEventHandler h : handlers) {
                h.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{local}, 0);
                if (remote.length > 0) {
                    h.onAudioVolumeIndication(remote, 0);
                }
            }
        });
    }

    public int enableAudio() {
        synchronized (LOCK) {
            audioEnabled = true;
        }
        return 0;
    }

    public int disableAudio() {
        synchronized (LOCK) {
            audioEnabled = false;
        }
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        synchronized (LOCK) {
            audioProfile = profile;
            audioScenario = scenario;
        }
        return 0;
    }

    public int setParameters(String parameters) {
        if (parameters == null) {
            return -Constants.ERR_INVALID_ARGUMENT;
        }
        synchronized (LOCK) {
            // Any non-null string is accepted and only kept; the SDK parses the parameters and
            // applies them.
            this.parameters.add(parameters);
        }
        return 0;
    }

    public int renewToken(String token) {
        synchronized (LOCK) {
            if (channel == null) {
                return -Constants.ERR_NOT_READY;
            }
            this.token = token;
        }
        return 0;
    }

    // ------------------------------------------------------------------ state

    public String getCallId() {
        synchronized (LOCK) {
            // Built here from the app id, channel, uid and join time, where the SDK returns an id
            // issued for the call.
            return channel == null ? null : appId + ":" + channel + ":" + uid + ":" + joinedAt;
        }
    }

    public int getConnectionState() {
        synchronized (LOCK) {
            // Only DISCONNECTED or CONNECTED is ever returned here; the SDK also reports
            // CONNECTING, RECONNECTING and FAILED.
            return channel == null ? Constants.CONNECTION_STATE_DISCONNECTED : Constants.CONNECTION_STATE_CONNECTED;
        }
    }

    public String getChannelName() {
        synchronized (LOCK) {
            return channel;
        }
    }

    public int getUid() {
        synchronized (LOCK) {
            return uid;
        }
    }

    public int getClientRole() {
        synchronized (LOCK) {
            return clientRole;
        }
    }

    public boolean isLocalAudioMuted() {
        synchronized (LOCK) {
            return localAudioMuted;
        }
    }

    public boolean isAllRemoteAudioMuted() {
        synchronized (LOCK) {
            return remoteAudioMuted;
        }
    }

    public Context getContext() {
        return context;
    }

    // ------------------------------------------------------------------ helpers

    private String key(String channelName) {
        return appId + "/" + channelName;
    }

    /** Whether the others see this user: everyone in communication profile, broadcasters in live. LOCK held. */
    private boolean visible() {
        return channelProfile != Constants.CHANNEL_PROFILE_LIVE_BROADCASTING || clientRole == Constants.CLIENT_ROLE_BROADCASTER;
    }

    private List<RtcEngine> othersLocked() {
        List<RtcEngine> out = new ArrayList<>();
        if (channel != null) {
            for (RtcEngine e : CHANNELS.getOrDefault(key(channel), new ArrayList<>())) {
                if (e != this) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    private static boolean uidTaken(List<RtcEngine> members, int uid) {
        for (RtcEngine e : members) {
            if (e.uid == uid) {
                return true;
            }
        }
        return false;
    }

    private interface HandlerCall {
        void on(IRtcEngineEventHandler h);
    }

    private void post(HandlerCall call) {
        post(() -> {
            for (IRtcEngineEventHandler h : handlers) {
                call.on(h);
            }
        });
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
}
