/* Stand-in for the Agora RTC 3.x SDK (io.agora.rtc; native library and Agora servers, not usable here): the engine's event handler. Every event is a no-op here;
   the app's handler overrides what it needs. Called on the stand-in's callback thread ("agora-rtc"). */
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    /** Statistics of a call, given when leaving. */
    public static class RtcStats {
        public int totalDuration;
        public int txBytes;
        public int rxBytes;
        public int txAudioBytes;
        public int rxAudioBytes;
        public int txKBitRate;
        public int rxKBitRate;
        public int txAudioKBitRate;
        public int rxAudioKBitRate;
        public int users;
        public int lastmileDelay;
        public double cpuTotalUsage;
        public double cpuAppUsage;

        public RtcStats() {
        }
    }

    /** Volume of one speaker (uid 0: the local user). */
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;

        public AudioVolumeInfo() {
        }
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
    }

    public void onLeaveChannel(RtcStats stats) {
    }

    public void onUserJoined(int uid, int elapsed) {
    }

    public void onUserOffline(int uid, int reason) {
    }

    public void onClientRoleChanged(int oldRole, int newRole) {
    }

    public void onUserMuteAudio(int uid, boolean muted) {
    }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
    }

    public void onConnectionStateChanged(int state, int reason) {
    }

    public void onConnectionLost() {
    }

    public void onWarning(int warn) {
    }

    public void onError(int err) {
    }

    public void onRtcStats(RtcStats stats) {
    }
}
