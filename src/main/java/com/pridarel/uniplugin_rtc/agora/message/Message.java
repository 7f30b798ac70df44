/*
 * Wraps an RTM client for a uni-app plugin, covering login, one joined channel, text and image
 * sending, image download and incoming events. login must come first because it sets the context,
 * FileHelper, ChatManager, client and callback that every other method reads. createAndJoinChannel
 * must then run before any channel send. Each outcome, whether success, failure or incoming event,
 * becomes a JSON string with a "method" key, and only MessageCallBack.resultSucess is called to
 * deliver it. Incoming peer text messages are also posted to an HTTP log endpoint in two steps and
 * appended to a local file.
 */
package com.pridarel.uniplugin_rtc.agora.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.pridarel.uniplugin_rtc.agora.rtmtutorial.ChatManager;
import com.pridarel.uniplugin_rtc.agora.utils.FileHelper;
import com.pridarel.uniplugin_rtc.agora.utils.HttpHelper;
import com.pridarel.uniplugin_rtc.agora.utils.MessageUtil;
import com.pridarel.uniplugin_rtc.agora.utils.ReqCallback;
import com.pridarel.uniplugin_rtc.agora.utils.entity.MessageObj;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.RtmRequestId;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Message {

    /**
     * Log tag shared by this class's Log calls; the named helper classes log under their own tags.
     */
    private static final String TAG = "ContentValues";

    /**
     * Set by login; nearly every result path calls it with no null check, so a call that produces
     * a result before login fails with a NullPointerException.
     */
    private MessageCallBack messageCallBack;

    /**
     * Context from login, used to build FileHelper and ChatManager and to find the external cache
     * directory in downloadImage.
     */
    private Context mcontext;

    /**
     * Replaced on every login; it supplies the client, listener registration and the offline flags
     * and send options used by the send paths.
     */
    private ChatManager mChatManager;
    /**
     * Taken from ChatManager after init; logout tests it for null to decide whether there is
     * anything to tear down.
     */
    private RtmClient mRtmClient;
    /**
     * Stays null until a login succeeds, so logout skips unregistering when login never succeeded.
     */
    private RtmClientListener mClientListener;

    // 工具类
    private FileHelper mFileHelper;

    /**
     * The single channel this object holds; createAndJoinChannel replaces it, and leaveChannel
     * nulls it so the channel send paths stop early.
     */
    private RtmChannel mRtmChannel;


    /**
     * Fields are assigned synchronously before the asynchronous client login, so they exist even
     * if login later fails; the outcome arrives only through messageCallBack.
     */
    public void login(Context context, String token, String APPID, String account , MessageCallBack messageCallBack){
        mcontext = context;
        mFileHelper = new FileHelper(mcontext);
        this.messageCallBack = messageCallBack;
        mChatManager = new ChatManager(mcontext);
        mChatManager.init(APPID);
        mRtmClient = mChatManager.getRtmClient();
        mRtmClient.login(token, account, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                // The client listener is registered only after success, so a failed login never
                // registers one.
                mClientListener = new MyRtmClientListener();
                mChatManager.registerListener(mClientListener);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method", "login");
                    jsonObject.put("msg", "sucess");
                    Message.this.messageCallBack.resultSucess(jsonObject.toString());
                }catch (JSONException e){
                    // A JSON error here is printed and swallowed, so JS receives no login result
                    // at all.
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                // For error code 3, the failure path sends
                // {"method":"login","code":"3","msg":"fail"}; the code is turned into a string
                // with "".
                Log.i(TAG, "login failed: " + errorInfo.getErrorCode());
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method", "login");
                    int errorCode = errorInfo.getErrorCode();
                    jsonObject.put("code", "" + errorCode);
                    jsonObject.put("msg", "fail");
                    // Failures also go through resultSucess; JS tells them apart by msg being
                    // "fail" and by the extra code key.
                    Message.this.messageCallBack.resultSucess(jsonObject.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Logout with no JS callback; the result reaches only messageCallBack.
     */
    public void logout(Context context){
        logout(context,null);

    }

    /**
     * Does nothing when login never ran. Otherwise it unregisters the listener, leaves the channel
     * and then issues the asynchronous logout. Each result goes to messageCallBack and to
     * uniJSCallback when either is non-null, with the same JSON for both.
     */
    public void logout(Context context, UniJSCallback uniJSCallback){
        if (mRtmClient != null) {

            if (mClientListener != null) {
                mChatManager.unregisterListener(mClientListener);
            }
            leaveChannel();
            mRtmClient.logout(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method", "logout");
                        jsonObject.put("msg", "sucess");
                        if (messageCallBack != null) {
                            messageCallBack.resultSucess(jsonObject.toString());
                        }
                        if (uniJSCallback != null) {
                            // invokeAndKeepAlive keeps the JS callback alive for later calls
                            // instead of dropping it after this one.
                            uniJSCallback.invokeAndKeepAlive(jsonObject.toString());
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method", "logout");
                        // Unlike the other failure paths, msg holds the SDK error description
                        // rather than the word "fail".
                        jsonObject.put("msg", errorInfo.getErrorDescription());
                        jsonObject.put("code", "" + errorInfo.getErrorCode());
                        if (messageCallBack != null) {
                            messageCallBack.resultSucess(jsonObject.toString());
                        }
                        if (uniJSCallback != null) {
                            uniJSCallback.invokeAndKeepAlive(jsonObject.toString());
                        }
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            });
           // Runs as soon as logout is issued, not after its result, so the message list is
           // cleared whatever the outcome.
           MessageUtil.cleanMessageListBeanList();
        }
    }


    /**
     * Leaves any current channel first, so only one channel is held. It needs a logged-in client,
     * because mRtmClient is dereferenced without a check.
     */
    public void createAndJoinChannel(String channelName){
        leaveChannel();
        mRtmChannel = mRtmClient.createChannel(channelName, new MyChannelListener());

        if (mRtmChannel != null){
            // Join the channel
            mRtmChannel.join(new ResultCallback<Void>() {
                @Override
                public void onSuccess(Void responseInfo) {
                    Log.i(TAG, "join channel success");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method","createAndJoinChannel");
                        jsonObject.put("code","0");
                        jsonObject.put("msg","sucess");
                        // A successful join sends code "0" and then asks for the member list, so
                        // JS sees the join result before the getChannelMemberList event.
                        messageCallBack.resultSucess(jsonObject.toString());
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                    getChannelMemberList();
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                    Log.e(TAG, "join channel failed");
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("method","createAndJoinChannel");
                        int errorCode = errorInfo.getErrorCode();
                        jsonObject.put("code",""+errorCode);
                        jsonObject.put("msg","fail");
                        messageCallBack.resultSucess(jsonObject.toString());
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            });
        }else {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method","createAndJoinChannel");
                // createChannel returned null; the fixed code "2" set here stands in for an SDK
                // error code, which this path does not have.
                jsonObject.put("code","2");
                jsonObject.put("msg","fail");
                messageCallBack.resultSucess(jsonObject.toString());
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Leaves with a null callback, so the leave result is ignored, then releases the channel.
     * Nulling the field afterwards makes later channel sends return early.
     */
    private void leaveChannel() {
        if (mRtmChannel != null) {
            mRtmChannel.leave(null);
            mRtmChannel.release();
            mRtmChannel = null;
        }
    }

    /**
     * Each member becomes {userid, channelid}. On failure only method and code are sent, with no
     * msg.
     */
    private void getChannelMemberList() {
        mRtmChannel.getMembers(new ResultCallback<List<RtmChannelMember>>() {
            @Override
            public void onSuccess(List<RtmChannelMember> responseInfo) {
                try {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < responseInfo.size(); i++) {
                        RtmChannelMember member = responseInfo.get(i);

                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("userid",member.getUserId());
                        jsonObject.put("channelid",member.getChannelId());
                        jsonArray.put(jsonObject);
                    }
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("method","getChannelMemberList");
                    resultJson.put("code","0");
                    // total is the count as a string; with two members it is "2".
                    resultJson.put("total",""+responseInfo.size());
                    // The key is spelled "menbers", and it holds the array serialized to a string
                    // rather than a nested array, so JS must parse it again.
                    resultJson.put("menbers",jsonArray.toString());
                    messageCallBack.resultSucess(resultJson.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                Log.e(TAG, "failed to get channel members, err: " + errorInfo.getErrorCode());
                try {
                    JSONObject resultJson = new JSONObject();
                    resultJson.put("method","getChannelMemberList");
                    int errorCode = errorInfo.getErrorCode();
                    resultJson.put("code",""+errorCode);
                    messageCallBack.resultSucess(resultJson.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Empty text returns at once with no callback, and null text throws on equals. Both modes hand
     * the same offline flags to ChatManager before sending. peerId is used only in peer mode.
     */
    public void sendTextMessage(String text,String peerId,boolean isPeerToPeerMode,boolean isInfluenceUnreadCount,boolean isCache) {
        if (text.equals("")) {
            return;
        }

        RtmMessage message = mRtmClient.createMessage();
        message.setText(text);

        if (isPeerToPeerMode) {
           // The flags go to ChatManager first; the send methods then read getSendMessageOptions
           // from that same ChatManager.
           mChatManager.enableOfflineMessage(isInfluenceUnreadCount, isCache);
           sendPeerMessage(message,peerId);
        } else {
            mChatManager.enableOfflineMessage(isInfluenceUnreadCount, isCache);
            sendChannelMessage(message);
        }
    }


    /**
     * Reports method "sendPeerMessage" with code "0" on success, or the SDK error code as a string
     * with msg "fail".
     */
    private void sendPeerMessage(RtmMessage message,String peerId){
        mRtmClient.sendMessageToPeer(peerId, message, mChatManager.getSendMessageOptions(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method","sendPeerMessage");
                    jsonObject.put("code","0");
                    jsonObject.put("msg","sucess");
                    messageCallBack.resultSucess(jsonObject.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                int errorCode = errorInfo.getErrorCode();
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method","sendPeerMessage");
                    jsonObject.put("code",""+errorCode);
                    jsonObject.put("msg","fail");
                    messageCallBack.resultSucess(jsonObject.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * API CALL: send message to a channel
     */
    private void sendChannelMessage(RtmMessage message) {
        // Without a channel from createAndJoinChannel the send is dropped.
        if (mRtmChannel == null) return;
        // Reports method "sendChannelMessage", shaped like the peer result.
        mRtmChannel.sendMessage(message, mChatManager.getSendMessageOptions(), new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method","sendChannelMessage");
                    jsonObject.put("code","0");
                    jsonObject.put("msg","sucess");
                    messageCallBack.resultSucess(jsonObject.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method","sendChannelMessage");
                    jsonObject.put("code",""+errorInfo.getErrorCode());
                    jsonObject.put("msg","fail");
                    messageCallBack.resultSucess(jsonObject.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * In channel mode with no channel it returns silently. Otherwise it uploads the file, then
     * sends the image message the SDK returns. Each stage has its own method name: "sendImage" for
     * an upload failure, "sendMessageToPeer" for the peer send and "sendMessage" for the channel
     * send.
     */
    public void sendImage(String imagePath,String peerId,boolean isPeerToPeerMode,boolean isInfluenceUnreadCount,boolean isCache){
        if (!isPeerToPeerMode && mRtmChannel == null) return;
        mChatManager.enableOfflineMessage(isInfluenceUnreadCount, isCache);
        // The request id object is passed to the SDK but never read here.
        RtmRequestId requestId = new RtmRequestId();
        mRtmClient.createImageMessageByUploading(imagePath, requestId, new ResultCallback<RtmImageMessage>() {
            @Override
            public void onSuccess(RtmImageMessage responseInfo) {
                if (isPeerToPeerMode) {
                    mRtmClient.sendMessageToPeer(peerId, responseInfo, mChatManager.getSendMessageOptions(), new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("method","sendMessageToPeer");
                                jsonObject.put("code","0");
                                jsonObject.put("msg","sucess");
                                messageCallBack.resultSucess(jsonObject.toString());
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("method","sendMessageToPeer");
                                jsonObject.put("code",""+errorInfo.getErrorCode());
                                jsonObject.put("msg","fail");
                                messageCallBack.resultSucess(jsonObject.toString());
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    // mRtmChannel is read when the upload finishes, not when sendImage was called.
                    // This channel send passes no send options, unlike the text path.
                    mRtmChannel.sendMessage(responseInfo, new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("method","sendMessage");
                                jsonObject.put("code","0");
                                jsonObject.put("msg","sucess");
                                messageCallBack.resultSucess(jsonObject.toString());
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            try {
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("method","sendMessage");
                                jsonObject.put("code",""+errorInfo.getErrorCode());
                                jsonObject.put("msg","fail");
                                messageCallBack.resultSucess(jsonObject.toString());
                            }catch (JSONException e){
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method","sendImage");
                    jsonObject.put("code",""+errorInfo.getErrorCode());
                    jsonObject.put("msg","fail");
                    messageCallBack.resultSucess(jsonObject.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * API CALL: download the image message from server and save it to the external cache directory
     */
    public void downloadImage(final String method,final RtmImageMessage rtmImageMessage,String peerId,String channelId) {
        // Saves under the external cache directory as the media id plus ".png", whatever the image
        // format, so media id "abc" becomes <cache>/abc.png.
        final String filePath = mcontext.getExternalCacheDir().getAbsolutePath() + File.separator
                + rtmImageMessage.getMediaId() + ".png";
        RtmRequestId requestId = new RtmRequestId();
       mRtmClient.downloadMediaToFile(rtmImageMessage.getMediaId(), filePath, requestId, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The caller's tag is appended, so the peer path reports
                    // "downloadImagemessageReceived" and the channel path reports
                    // "downloadImagemessageReceivedChannel".
                    jsonObject.put("method","downloadImage"+method);
                    jsonObject.put("message",new Gson().toJson(rtmImageMessage));
                    jsonObject.put("imagepath",filePath);
                    jsonObject.put("peerid",peerId);
                    // Peer images pass an empty channelId, so channelid is added only for channel
                    // images.
                    if (channelId.length()>0){
                        jsonObject.put("channelid",channelId);
                    }
                    jsonObject.put("msg","sucess");
                    messageCallBack.resultSucess(jsonObject.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("method","downloadImage"+method);
                    // The failure result carries no error code, only method and msg.
                    jsonObject.put("msg","fail");
                    messageCallBack.resultSucess(jsonObject.toString());
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * API CALLBACK: rtm event listener
     */
    class MyRtmClientListener implements RtmClientListener {
        /**
         * Forwards the raw integer state and reason from the SDK, without mapping them.
         */
        @Override
        public void onConnectionStateChanged(final int state, int reason) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method","onConnectionStateChanged");
                jsonObject.put("state",state);
                jsonObject.put("reason",reason);
                messageCallBack.resultSucess(jsonObject.toString());
            }catch (JSONException e){
                e.printStackTrace();
            }

        }

        @Override
        public void onMessageReceived(final RtmMessage message, final String peerId) {
            Log.i(TAG, "onMessageReceived peerId:"+peerId);

            // Runs outside the try. peerId must be a decimal integer string, because otherwise
            // parseInt throws here and the message is never forwarded or written to the file.
            requestBefore(message,peerId);


            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("**********开始接收************\n");
            stringBuffer.append("接收的消息内容：\n");
            stringBuffer.append("消息id | "+peerId + "\n");
            // The line holds type, text and the server-received timestamp formatted by FileHelper.
            stringBuffer.append(message.getMessageType() + " ---- " + message.getText() + "------" + mFileHelper.formatDateLongToStr(message.getServerReceivedTs()) + "\n");
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method","messageReceived");
                jsonObject.put("msg",new Gson().toJson(message));
                jsonObject.put("peerId",peerId);
                stringBuffer.append("**********正常返回************\n");
                stringBuffer.append(jsonObject.toString()+"\n");

                // The step-2 post is issued before JS gets the message, and its payload is the
                // JSON about to be delivered.
                requestAfter(message,jsonObject.toString(),peerId);

                messageCallBack.resultSucess(jsonObject.toString());
            }catch (JSONException e){
                stringBuffer.append("*************异常信息***********\n");
                stringBuffer.append(e.getMessage());
                e.printStackTrace();
            }finally {
                // Errors from the file write are swallowed, so a failed write cannot stop event
                // handling.
                try {
                    mFileHelper.writeToSDCard(stringBuffer.toString());
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

        /**
         * Step 1 posts the raw text. requestid joins the numeric peer id and the server-received
         * timestamp, so peer "1001" with timestamp 5000 gives "1001_5000". Both steps build the
         * same id, which pairs their log entries.
         */
        private void requestBefore(RtmMessage message,String peerId){
            MessageObj messageObj = new MessageObj();
            messageObj.setStep(1);
            messageObj.setSrc(Integer.parseInt(peerId));
            messageObj.setRequestid(Integer.parseInt(peerId)+"_"+message.getServerReceivedTs());
            Date date=new Date(message.getServerReceivedTs());
            // ms uses the device's default time zone, because SimpleDateFormat is built without
            // one.
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            messageObj.setMs(sdf.format(date));
            messageObj.setPayload(message.getText());

            HttpHelper.setEnv(1);
            // The post result is only logged; success or failure has no effect on delivering the
            // message.
            HttpHelper.post("v1/agora/receivemsglog", new Gson().toJson(messageObj), new ReqCallback() {
                @Override
                public void sucess(String result) {
                    Log.e("-------", "sucess: " );
                }

                @Override
                public void fail(int code, String errMsg) {
                    Log.e("-------", ""+code+" == fail: " + errMsg );
                }
            });
        }

        /**
         * Step 2 matches step 1 except that its payload is the JSON string forwarded to JS, not
         * the raw text.
         */
        private void requestAfter(RtmMessage message,String payload,String peerId){
            MessageObj messageObj = new MessageObj();
            messageObj.setStep(2);
            messageObj.setSrc(Integer.parseInt(peerId));
            messageObj.setRequestid(Integer.parseInt(peerId)+"_"+message.getServerReceivedTs());
            Date date=new Date(message.getServerReceivedTs());
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            messageObj.setMs(sdf.format(date));
            messageObj.setPayload(payload);

            HttpHelper.setEnv(1);
            HttpHelper.post("v1/agora/receivemsglog", new Gson().toJson(messageObj), new ReqCallback() {
                @Override
                public void sucess(String result) {
                    Log.e("-------", "sucess: " );
                }

                @Override
                public void fail(int code, String errMsg) {
                    Log.e("-------", ""+code+" == fail: " + errMsg );
                }
            });
        }

        /**
         * Peer images are downloaded first and reported only after the download finishes, with an
         * empty channel id.
         */
        @Override
        public void onImageMessageReceivedFromPeer(final RtmImageMessage rtmImageMessage, final String peerId) {
            downloadImage("messageReceived",rtmImageMessage,peerId,"");
        }

        /**
         * File messages from peers produce no event for JS.
         */
        @Override
        public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

        }

        /**
         * Upload and download progress are not reported.
         */
        @Override
        public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        @Override
        public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

        }

        /**
         * Token expiry produces no event, so JS is not told when the token lapses.
         */
        @Override
        public void onTokenExpired() {

        }

        /**
         * Peer online-status changes are dropped.
         */
        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

        }

    }

    /**
     * API CALLBACK: rtm channel event listener
     */
    class MyChannelListener implements RtmChannelListener {
        /**
         * Channel text is forwarded as "messageReceivedChannel" with sender and channel ids.
         * Unlike the peer path, it makes no HTTP log posts and no file write.
         */
        @Override
        public void onMessageReceived(final RtmMessage message, final RtmChannelMember fromMember) {
            Log.i(TAG, "onMessageReceived account = " + fromMember + " msg type: " + message.getMessageType() + ", text:" + message.getText());
            final String account = fromMember.getUserId();

            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method","messageReceivedChannel");
                jsonObject.put("msg",new Gson().toJson(message));
                jsonObject.put("userId",account);
                jsonObject.put("channelId",fromMember.getChannelId());
                messageCallBack.resultSucess(jsonObject.toString());
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        @Override
        public void onImageMessageReceived(final RtmImageMessage rtmImageMessage, final RtmChannelMember fromMember) {
            Log.i(TAG, "onMessageReceived ");
            // Channel images reuse downloadImage with the member's channel id, so the result
            // carries channelid.
            downloadImage("messageReceivedChannel",rtmImageMessage,fromMember.getUserId(),fromMember.getChannelId());
        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {
            // File messages in a channel are only logged.
            Log.i(TAG, "onFileMessageReceived ");
        }

        /**
         * Member joins and leaves are forwarded with userId and channelId, for JS to track
         * membership.
         */
        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method","onMemberJoined");
                jsonObject.put("userId",rtmChannelMember.getUserId());
                jsonObject.put("channelId",rtmChannelMember.getChannelId());
                messageCallBack.resultSucess(jsonObject.toString());
            }catch (JSONException e){
                e.printStackTrace();
            }
        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("method","onMemberLeft");
                jsonObject.put("userId",rtmChannelMember.getUserId());
                jsonObject.put("channelId",rtmChannelMember.getChannelId());
                messageCallBack.resultSucess(jsonObject.toString());
            }catch (JSONException e){
                e.printStackTrace();
            }

        }

        /**
         * Attribute updates are ignored.
         */
        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {

        }

        /**
         * Member count updates are ignored; the count is available only through
         * getChannelMemberList.
         */
        @Override
        public void onMemberCountUpdated(int i) {

        }
    }

    /**
     * Has an empty body; calling it does nothing.
     */
    public void sendImageMessage(Activity activity) {

    }

    /**
     * Has an empty body, so activity results are not handled here.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data){

    }

    private void refreshChannelTitle() {
    }
}
