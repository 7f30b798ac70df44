/* Stand-in for AliRTC's engine event listener (com.alivc.rtc, AliRTC SDK, Aliyun repository only):
   the app subclasses it and calls super; every event is a no-op here. Called on the stand-in engine's
   callback thread. */
package com.alivc.rtc;

public abstract class AliRtcEngineEventListener {
    /** result 0: joined channel as userId; otherwise the join was refused. */
    public void onJoinChannelResult(int result, String channel, String userId, int elapsed) {
    }

    public void onLeaveChannelResult(int result) {
    }

    public void onOccurError(int error, String message) {
    }

    public void onConnectionLost() {
    }

    public void onConnectionStatusChange(AliRtcEngine.AliRtcConnectionStatus status,
                                         AliRtcEngine.AliRtcConnectionStatusChangeReason reason) {
    }
}
