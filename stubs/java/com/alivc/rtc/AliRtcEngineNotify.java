/* Stand-in for AliRTC's remote-user notifications (com.alivc.rtc, AliRTC SDK, Aliyun repository only):
   the app subclasses it and calls super; every event is a no-op here. Called on the stand-in engine's
   callback thread. */
package com.alivc.rtc;

public abstract class AliRtcEngineNotify {
    public void onRemoteUserOnLineNotify(String uid, int elapsed) {
    }

    public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason reason) {
    }

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack,
                                             AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }
}
