/*
 * Bridges script calls to a messaging session (Message) and a voice channel (Voice). messageLogin
 * must run first: it creates the Message kept in a field, and every other messaging method does
 * nothing while that field is null. The voice path starts at joinVoiceChannel, which writes the
 * app id and token into Constant's static fields and then, once permissions are held, creates the
 * Voice on first use; the other voice methods do nothing until then. When permissions are missing,
 * the join callback is kept in mRtcCallback, and onRequestPermissionsResult later reports the
 * outcome of request code 2 to it.
 */
package com.pridarel.uniplugin_rtc;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.pridarel.uniplugin_rtc.agora.Constant;
import com.pridarel.uniplugin_rtc.agora.message.Message;
import com.pridarel.uniplugin_rtc.agora.message.MessageCallBack;
import com.pridarel.uniplugin_rtc.agora.message.ResultVue;
import com.pridarel.uniplugin_rtc.agora.openlive.voice.only.AGApplication;
import com.pridarel.uniplugin_rtc.agora.utils.FileHelper;
import com.pridarel.uniplugin_rtc.agora.voice.Voice;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.json.JSONException;

public class RtcModule extends UniModule {
    String TAG = "RtcModule";
    private Message message;
    private Message rtcMessage;
    private String uid;
    private Voice voice;
    /**
     * Set only when joinVoiceChannel finds permissions missing; onRequestPermissionsResult sends
     * the grant outcome to it, and it holds only the most recent such callback.
     */
    private UniJSCallback mRtcCallback;

    /**
     * uiThread false runs the login off the UI thread.
     */
    @UniJSMethod(uiThread = false)
    public void messageLogin(JSONObject options, UniJSCallback callback) {
        Log.e(TAG, "testAsyncFunc--" + options);
        String appId = options.getString("appid");
        String token = options.getString("token");
        String uid = options.getString("uid");// rtm uid
        // Each call replaces the previous Message without logging it out first.
        message = new Message();
        message.login(mUniSDKInstance.getContext(), token, appId, uid, new MessageCallBack() {
            // Only logged; send acknowledgements never reach the script.
            @Override
            public void sendSucess(int code, String info) {
                Log.i("TestModule", "sendSucess:" + info);
            }

            @Override
            public void resultSucess(String info) {
                Log.i("TestModule", "resultSucess:" + info);
                // Passes the info string through unchanged and keeps the callback alive for later
                // events.
                callback.invokeAndKeepAlive(info);
            }

            @Override
            public void fail(int code, String info) {
                Log.i("TestModule", "fail:" + info);
                // A failure is wrapped in a ResultVue holding code and info and serialized with
                // Gson, so the script gets JSON here while success info arrives as given.
                ResultVue resultVue = new ResultVue(code, info);
                Gson g = new Gson();
                callback.invokeAndKeepAlive(g.toJson(resultVue));

            }
        });
        // Reads a fixed-name debug file through printMsgLog; the content is only logged.
        Log.e("*******", "requestPermissions: " + printMsgLog("2021-5-25.txt"));
        FileHelper fileHelper = new FileHelper(mUniSDKInstance.getContext());
        try {
            // Writes a start marker to the debug file; any error is printed and ignored, so file
            // problems never stop the login.
            fileHelper.writeToSDCard("开始监听");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @UniJSMethod(uiThread = true)
    public void sendMessageText(String msg, String channel, boolean needRecord, boolean needReceipt, boolean isImportant) {
        Log.e(TAG, "testSendMessageText--" + msg);
        // Before login the call is dropped silently; the three flags pass straight through to
        // Message.
        if (message != null) {
            message.sendTextMessage(msg, channel, needRecord, needReceipt, isImportant);
        }
    }

    @UniJSMethod(uiThread = true)
    public void createAndJoinChannel(String channel) {
        Log.e(TAG, "testSendMessageText--" + channel);
        if (message != null) {
            message.createAndJoinChannel(channel);
        }
    }

    @UniJSMethod(uiThread = true)
    public void sendImage(String imagePath, String channel, boolean needRecord, boolean needReceipt, boolean isImportant) {
        if (message != null) {
            message.sendImage(imagePath, channel, needRecord, needReceipt, isImportant);
        }
    }

    @UniJSMethod(uiThread = true)
    public void logout() {
        if (message != null) {
            message.logout(mUniSDKInstance.getContext());
        }

    }

    @UniJSMethod(uiThread = true)
    public void logoutWithCallback(UniJSCallback resultCallBack) {
        if (message != null) {
            // Same as logout but hands the callback to Message to report the result; before login
            // the callback is never invoked.
            message.logout(mUniSDKInstance.getContext(), resultCallBack);
        }

    }

    /**
     * Returns the file content directly to the script, and uiThread false keeps the file read off
     * the UI thread; on any read error it returns the empty string.
     */
    @UniJSMethod(uiThread = false)
    public String printMsgLog(String fileName) {
        //rtm 调试用日志文件，便于调试
        String content = "";
        FileHelper fileHelper = new FileHelper(mUniSDKInstance.getContext());
        try {

            content = fileHelper.read(fileName);
            String TAG = "*******";
            Log.e(TAG, "printMsgLog: " + content);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;

    }
// ------------------- voice ----------------------------

    @UniJSMethod(uiThread = true)
    public void requestPermissions() {
        //申请权限
        Voice.checkSelfPermissions(((Activity) (mUniSDKInstance.getContext())));
    }

    @UniJSMethod(uiThread = true)
    public void joinVoiceChannel(JSONObject options, UniJSCallback callback) {
        String appId = options.getString("appid");
        String token = options.getString("token");
        // A missing "role" or "uid" reads as 0 (uid 0: the engine picks one).
        int role = options.getIntValue("role");
        int uid = options.getIntValue("uid");
        String roomName = options.getString("roomName");
        // Written before the permission check, so these static fields change even when the join is
        // deferred.
        Constant.VOCIEAPPID = appId;
        Constant.VOCIEATOKEN = token;
        // Joins only when this returns true; the cast requires an Activity context.
        if (Voice.checkSelfPermissions(((Activity) (mUniSDKInstance.getContext())))) {
            // One Voice is reused across joins; nothing here resets it to null.
            if (voice == null) {
                voice = new Voice();
            }
            voice.joinChannel(((Activity) (mUniSDKInstance.getContext())), uid, role, roomName, callback);
        } else {
            // The join is not retried after a grant: the stored callback only gets the
            // onPermission message with permission 1 or 0, and the script must call
            // joinVoiceChannel again.
            mRtcCallback = callback;
            try {
                org.json.JSONObject object = new org.json.JSONObject();
                object.put("method", "onPermission");
                object.put("msg", "请先申请权限");
                // -1 means not yet granted; the grant handler later sends 1 for granted or 0 for
                // denied.
                object.put("permission", -1);
                callback.invokeAndKeepAlive(object.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @UniJSMethod(uiThread = true)
    public void doConfigEngine(int cRole) {
        // Any exception from the engine configuration is printed and swallowed, so the script gets
        // no error.
        try {
            if (voice != null) {
                voice.doConfigEngine(cRole);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @UniJSMethod(uiThread = true)
    public void muteLocalAudioStream(boolean mute) {
        if (voice != null) {
            voice.muteLocalAudioStream(mute);
        }

    }

    @UniJSMethod(uiThread = true)
    public void muteAllRemoteAudioStream(boolean mute) {
        if (voice != null) {
            voice.muteAllRemoteAudioStream(mute);
        }

    }

    @UniJSMethod(uiThread = true)
    public void setEnableSpeakerphone(boolean enable) {
        if (voice != null) {
            voice.setEnableSpeakerphone(enable);
        }

    }

    @UniJSMethod(uiThread = true)
    public void doLeaveChannel() {
        if (voice != null) {
            voice.leaveChannel();
        }

    }

    @UniJSMethod(uiThread = true)
    public void leaveChannelWithCallback(UniJSCallback leaveCallback) {
        if (voice != null) {
            voice.leaveChannel(leaveCallback);
        }

    }

    @UniJSMethod(uiThread = true)
    public void enableAudioVolumeIndication(JSONObject map) {
        if (voice != null) {
            // Missing keys read as 0 or false through getIntValue and getBooleanValue; for example
            // {"interval":200} gives interval 200, smooth 0 and report_vad false.
            voice.enableAudioVolumeIndication(map.getIntValue("interval")
                    , map.getIntValue("smooth")
                    , map.getBooleanValue("report_vad"));
        }

    }

    public static int REQUEST_CODE = 1000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4 is the request code passed to Voice.checkSelfPermission in case 2.
        switch (requestCode) {
            case 2:
                // Only grantResults[0] is checked; on a grant it asks for storage under code 4,
                // starts the worker thread with the Activity, then tells the stored join callback
                // permission 1.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Voice.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4, ((Activity) (mUniSDKInstance.getContext())));
                    AGApplication.getInstance().initWorkerThread(((Activity) (mUniSDKInstance.getContext())));
                    try {
                        org.json.JSONObject object = new org.json.JSONObject();
                        object.put("method", "onPermission");
                        object.put("msg", "已获取语音权限");
                        object.put("permission", 1);
                        if (mRtcCallback != null) {
                            mRtcCallback.invokeAndKeepAlive(object.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A denial or an empty result array sends permission 0 to the stored callback,
                    // if there is one.
                    try {
                        org.json.JSONObject object = new org.json.JSONObject();
                        object.put("method", "onPermission");
                        object.put("msg", "未授予语音权限");
                        object.put("permission", 0);
                        if (mRtcCallback != null) {
                            mRtcCallback.invokeAndKeepAlive(object.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Without this break, case 2 would fall through into case 4.
                break;
            // The storage result is read, but no action follows either outcome.
            case 4:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    }
                }
        }
    }

}
