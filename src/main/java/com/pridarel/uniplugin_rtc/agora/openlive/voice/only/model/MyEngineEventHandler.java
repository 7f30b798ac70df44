/*
 * Turns the voice engine's callbacks into calls on the registered AGEventHandler objects:
 * mRtcEventHandler is the callback object WorkerThread hands to RtcEngine.create, and each of its
 * methods loops over the handler set. Join, user join, user offline and leave map onto the typed
 * methods, with onLeaveChannel delivered as onLeaveChannelSuccess. Mute, volume and error events
 * are packed into a JSON string and sent through extra. The uid the engine reports on join is
 * written into the EngineConfig this object shares with WorkerThread.
 */
package com.pridarel.uniplugin_rtc.agora.openlive.voice.only.model;

import android.util.Log;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes the engine's events on to every registered AGEventHandler. A handler may remove itself
 * while an event is being delivered.
 */
public class MyEngineEventHandler {
    private static final String TAG = "MyEngineEventHandler";

    private final EngineConfig mConfig;
    /**
     * Being a set, a handler added twice still gets each event once. Iteration runs over a
     * snapshot, so a handler added during delivery first sees the next event.
     */
    private final CopyOnWriteArraySet<AGEventHandler> mEventHandlerList = new CopyOnWriteArraySet<>();

    public MyEngineEventHandler(EngineConfig config) {
        this.mConfig = config;
    }

    public void addEventHandler(AGEventHandler handler) {
        mEventHandlerList.add(handler);
    }

    public void removeEventHandler(AGEventHandler handler) {
        mEventHandlerList.remove(handler);
    }

    /**
     * Package-private so that WorkerThread can call onError on it directly, which reports its own
     * failures the same way as the engine's.
     */
    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Log.d(TAG, "onJoinChannelSuccess " + channel + " " + uid + " " + elapsed);
            // the engine picks the uid when 0 was asked for
            mConfig.mUid = uid;
            for (AGEventHandler handler : mEventHandlerList) {
                handler.onJoinChannelSuccess(channel, uid, elapsed);
            }
        }

        @Override
        public void onUserJoined(int uid, int elapsed) {
            for (AGEventHandler handler : mEventHandlerList) {
                handler.onUserJoined(uid, elapsed);
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            for (AGEventHandler handler : mEventHandlerList) {
                handler.onUserOffline(uid, reason);
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            for (AGEventHandler handler : mEventHandlerList) {
                handler.onLeaveChannelSuccess(stats);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            try {
                JSONObject object = new JSONObject();
                object.put("method", "onUserMuteAudio");
                // Every value is stored as a string, so onUserMuteAudio(42, true) gives method
                // onUserMuteAudio, uid "42" and muted "true".
                object.put("uid", "" + uid);
                object.put("muted", "" + muted);
                extra(AGEventHandler.EVENT_TYPE_ON_USER_AUDIO_MUTED, object.toString());
            } catch (JSONException e) {
                // A failed JSON build drops this one event; no handler hears of it.
                e.printStackTrace();
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            // A null array delivers nothing, while an empty one still delivers an event with an
            // empty speakers array.
            if (speakers == null) {
                return;
            }
            try {
                JSONArray array = new JSONArray();
                for (AudioVolumeInfo info : speakers) {
                    JSONObject speaker = new JSONObject();
                    // uid 0 is the local user
                    speaker.put("uid", "" + info.uid);
                    speaker.put("volume", "" + info.volume);
                    speaker.put("vad", "" + info.vad);
                    array.put(speaker);
                }
                JSONObject object = new JSONObject();
                object.put("method", "onAudioVolumeIndication");
                object.put("speakers", array);
                object.put("totalVolume", "" + totalVolume);
                extra(AGEventHandler.EVENT_TYPE_ON_AUDIO_VOLUME_INDICATION, object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int err) {
            Log.w(TAG, "onError " + err);
            try {
                JSONObject object = new JSONObject();
                object.put("method", "onError");
                object.put("err", "" + err);
                extra(AGEventHandler.EVENT_TYPE_ON_AGORA_MEDIA_ERROR, object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Sends the JSON string as data[0], with its event type, to each handler.
     */
    private void extra(int type, String json) {
        for (AGEventHandler handler : mEventHandlerList) {
            handler.onExtraCallback(type, json);
        }
    }
}
