package com.pridarel.uniplugin_rtc.agora.openlive.voice.only.model;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * Receives the voice engine's events from MyEngineEventHandler, on the engine's callback thread.
 * Events without a method of their own come through onExtraCallback with one of the EVENT_TYPE_*
 * types and, as data[0], a ready JSON string whose "method" names the event.
 */
public interface AGEventHandler {

    int EVENT_TYPE_ON_AUDIO_VOLUME_INDICATION = 1;

    int EVENT_TYPE_ON_USER_AUDIO_MUTED = 2;

    int EVENT_TYPE_ON_AGORA_MEDIA_ERROR = 3;

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserJoined(int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onLeaveChannelSuccess(IRtcEngineEventHandler.RtcStats stats);

    void onExtraCallback(int type, Object... data);
}
