/*
 * Bridges a voice-only RTC channel to a uni-app JavaScript callback. joinChannel stores the
 * callback, registers this object with the shared worker thread's event handler, sets the role and
 * asks the worker to join. Engine events then arrive through the AGEventHandler methods, and each
 * one is packed into a JSON string with a "method" field and sent with invokeAndKeepAlive so the
 * callback can fire many times. Leaving clears the voice callback before the worker leaves, and
 * onLeaveChannelSuccess unregisters this object. Every engine call goes through the worker thread
 * held by the AGApplication singleton, which checkSelfPermission initialises once audio recording
 * is granted.
 */
package com.pridarel.uniplugin_rtc.agora.voice;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.pridarel.uniplugin_rtc.agora.openlive.voice.only.AGApplication;
import com.pridarel.uniplugin_rtc.agora.openlive.voice.only.model.AGEventHandler;
import com.pridarel.uniplugin_rtc.agora.openlive.voice.only.model.EngineConfig;
import com.pridarel.uniplugin_rtc.agora.openlive.voice.only.model.MyEngineEventHandler;
import com.pridarel.uniplugin_rtc.agora.openlive.voice.only.model.WorkerThread;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class Voice implements AGEventHandler {
    public final static String TAG = "Voice";

    /**
     * Each accessor looks the worker up again on the AGApplication singleton at every call, so
     * none of them holds its own reference.
     */
    protected RtcEngine rtcEngine() {
        return AGApplication.getInstance().getWorkerThread().getRtcEngine();
    }
    /**
     * voiceCallback receives every forwarded engine event, while leaveCallback is only used for
     * the leave result; both are reset by leaveChannel.
     */
    private UniJSCallback voiceCallback;
    private UniJSCallback leaveCallback;
    protected final WorkerThread worker() {
        return AGApplication.getInstance().getWorkerThread();
    }

    protected final EngineConfig config() {
        return AGApplication.getInstance().getWorkerThread().getEngineConfig();
    }

    protected final MyEngineEventHandler event() {
        return AGApplication.getInstance().getWorkerThread().eventHandler();
    }


    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed)
    {
        Log.d(TAG, "onJoinChannelSuccess: " + channel + "_" + uid + "_" + elapsed);
        try
        {
            JSONObject object = new JSONObject();
            object.put("method","onJoinChannelSuccess");
            object.put("channel", channel);
            // Numbers are sent as strings, e.g. uid 1234 becomes "1234", so the JS side must not
            // expect numeric fields.
            object.put("uid", ""+uid);
            object.put("elapsed", ""+elapsed);
            if(voiceCallback != null)
                voiceCallback.invokeAndKeepAlive(object.toString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        Log.d(TAG, "onUserJoined: " + uid + "_" + elapsed);
        try
        {
            JSONObject object = new JSONObject();
            object.put("method","onUserJoined");
            object.put("uid", ""+uid);
            object.put("elapsed",  ""+elapsed);
            if(voiceCallback != null)
                voiceCallback.invokeAndKeepAlive(object.toString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        Log.d(TAG, "onUserOffline: " + uid + "_" + reason);
        try
        {
            JSONObject object = new JSONObject();
            object.put("method","onUserOffline");
            object.put("uid",""+ uid);
            object.put("reason",""+reason);
            if(voiceCallback != null)
                voiceCallback.invokeAndKeepAlive(object.toString());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onLeaveChannelSuccess(IRtcEngineEventHandler.RtcStats stats) {
        Log.d(TAG, "onLeaveChannelSuccess");
        try
        {
            JSONObject object = new JSONObject();
            object.put("method", "onLeaveChannelSuccess");
            // fastjson turns RtcStats into a JSON string nested inside this object, so on the JS
            // side stats has to be parsed a second time.
            object.put("stats", JSON.toJSONString(stats));

            // Both leaveChannel overloads null voiceCallback first, so after a leave request only
            // leaveCallback, if set, fires here.
            if(voiceCallback != null)
                voiceCallback.invokeAndKeepAlive(object.toString());
            if(leaveCallback != null)
                leaveCallback.invokeAndKeepAlive(object.toString());


            // Unregisters this object so later engine events stop reaching it; joinChannel
            // registers it again.
            event().removeEventHandler(this);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onExtraCallback(int type, Object... data)
    {
        Log.d(TAG, "onExtraCallback: " + type + "_" + data);
        try
        {
            // Only a non-empty payload whose first element is a String is forwarded, unchanged and
            // without the type; any other payload is dropped with just the log line.
            if(data.length >= 1 && data[0] instanceof String)
            {
                if(voiceCallback != null)
                    voiceCallback.invokeAndKeepAlive((String)data[0]);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();;
        }
    }

    /**
     * The && short-circuits, so storage is only checked or requested after audio is granted, and
     * the result stays false while either request is pending; codes 2 and 4 tell the two requests
     * apart.
     */
    public static boolean checkSelfPermissions(Activity activity) {
        return checkSelfPermission(Manifest.permission.RECORD_AUDIO, 2, activity) &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4, activity);
    }

    public static boolean checkSelfPermission(String permission, int requestCode, Activity activity) {
        // The request is asynchronous: the method returns false at once, and the caller has to
        // check again after the user answers.
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{permission},
                    requestCode);
            return false;
        }
        // The worker thread is initialised only on a granted RECORD_AUDIO check, so each such call
        // runs initWorkerThread again.
        if (Manifest.permission.RECORD_AUDIO.equals(permission))
            AGApplication.getInstance().initWorkerThread(activity);
        return true;
    }


    /**
     * The callback is stored and this handler registered before the join request, so the join
     * event has somewhere to go when it arrives.
     */
    public void joinChannel(Activity activity, int mUid, int mRole, String channelName, UniJSCallback voiceCallback){
        this.voiceCallback = voiceCallback;
        event().addEventHandler(this);
        doConfigEngine(mRole);
        config().mUid = mUid;

        worker().joinChannel(channelName, mUid);
        // Hardware volume keys then adjust the voice-call stream while this activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
    }
    public void doConfigEngine(int cRole) {
        Log.d(TAG, "doConfigEngine: " + Thread.currentThread().getName());
        worker().configEngine(cRole);
        // role 2 is the audience, which does not send local audio
        if (2 == cRole) {
            muteLocalAudioStream(true);
        } else {
            muteLocalAudioStream(false);
        }
    }
    public void muteLocalAudioStream(boolean mute) {
        worker().getRtcEngine().muteLocalAudioStream(mute);
    }

    public void muteAllRemoteAudioStream(boolean mute) {
        worker().getRtcEngine().muteAllRemoteAudioStreams(mute);
    }

    public void setEnableSpeakerphone(boolean enabled) {
        rtcEngine().setEnableSpeakerphone(enabled);
    }

    /**
     * The channel name comes from config().mChannel, and with both callbacks cleared the leave
     * result reaches no JS callback.
     */
    public void leaveChannel() {
        voiceCallback = null;
        leaveCallback = null;
        worker().leaveChannel(config().mChannel);
    }
    /**
     * Same as above, but the given callback is kept to receive the leave result JSON.
     */
    public void leaveChannel(UniJSCallback leaveCallback) {
        voiceCallback = null;
        this.leaveCallback = leaveCallback;
        worker().leaveChannel(config().mChannel);
    }

    /**
     * Arguments go straight to the engine; reports reach JS only if they come through
     * onExtraCallback as a String.
     */
    public void enableAudioVolumeIndication(int interval, int smooth, boolean report_vad)
    {
        rtcEngine().enableAudioVolumeIndication(interval, smooth, report_vad);
    }

}
