/*
 * Converts JSON pushed by the websocket server into AIM conversation and message objects, caches
 * them in static state, and reports changes to registered callbacks. A conversation parse
 * (`parseConversationData` for the user side, `parseKfConversationData` for the agent side) must
 * run first. It resets and fills `_conversationArr` and records each session in `_sessionIdMap`
 * through `saveSessionId`. After that, `refreshLastMsg` and `revP2PMsg` update last messages
 * through `updataConvLastMsg`, and `sendP2PMsg` reads the saved session to build its outgoing
 * payload. Every message object, received or echoed, is built by `createPubMsg` from the same
 * nested JSON shape. Interceptor tips follow `saveTipEntity`, then `appendRouteText`, then
 * `parseMsgList`, which appends the queued tip messages once.
 */
package com.dalnovia.app.social.sevennight.base.websocket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.dingpaas.aim.AIMMsgAudioContent;
import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.dingpaas.aim.AIMMsgCustomContent;
import com.alibaba.dingpaas.aim.AIMMsgImageContent;
import com.alibaba.dingpaas.aim.AIMMsgSendStatus;
import com.alibaba.dingpaas.aim.AIMMsgSourceType;
import com.alibaba.dingpaas.aim.AIMPubConversation;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.dingpaas.aim.AIMPubMsgContent;
import com.alibaba.dingpaas.aim.AIMPubMsgTextContent;
import com.alibaba.dingpaas.aim.AIMPubNewMessage;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.CustomAIMPubConversationEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.CustomAIMPubMessageEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.DateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.EventBusReverseEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CardEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemChatMessageEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Almost all state is static and shared by every caller; the singleton instance exists only so
 * `fetchConversationHistory` can use the instance field `mHandler`.
 */
public class MessageDataHelper {
    /**
     * Null means no conversation list has been parsed yet, and `refreshLastMsg` and
     * `updataConvLastMsg` then change nothing. Each parse method sets it back to null before
     * rebuilding it.
     */
    public static ArrayList<AIMPubConversation> _conversationArr;
    //消息回调
    public static JXResultCallback _recvMsgCall;
    //会话最后一条消息回调
    public static JXResultCallback _convLastMsgChangeCall;
    //首页最后一条消息回调
    public static JXResultCallback _homeLastMsgChangeCall;
    //ws上存储的会话信息
    public static Map<String, Object> _sessionIdMap;
    /**
     * Set only by `parseConversationData` when it inserts a placeholder last message;
     * `updataConvLastMsg` clears it and fires the conversation callbacks exactly once in response.
     */
    private static boolean needRefrash;
    private static String TAG = "CCY_MSG";
    /**
     * Agent id taken from the last `parseConversationData` call; `appendRouteText` uses it as the
     * sender of interceptor messages.
     */
    private static int _serviceId;
    private static InterceptorTipEntity _tipEntity;
    private static DateEntity _signUpEntity;
    /**
     * Holds the `AIMPubMessage` objects built by `appendRouteText` until `parseMsgList` appends
     * them to a history result and sets this back to null.
     */
    private static ArrayList _tipEntityArr;
    /**
     * Main-looper handler, so `fetchConversationHistory` delivers its list on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Only the first agent-side callback in the process carries a `JXInfoEntity`; nothing sets
     * this back to true.
     */
    private static boolean kfFirstRecv = true;
    /**
     * The holder class is loaded on the first `getInstance` call, which creates the instance
     * lazily without explicit locking.
     */
    private static class SingleTonStaticHolder {
        private final static MessageDataHelper INSTANCE = new MessageDataHelper();
    }

    public static MessageDataHelper getInstance() {
        return MessageDataHelper.SingleTonStaticHolder.INSTANCE;
    }

    /** 保存会话sessionId
     * @param uid 用户id
     * @param cUid 客服id
     * @param cid uid前缀 $3$
     * @param sessionId 会话id
     */
    private static void saveSessionId(int uid, int cUid, String cid, int sessionId){
        int myUserId = Integer.parseInt(JXIMEngine.getInstance().getCurrentSetting().getUserID());
        ArrayList arr = new ArrayList<String>();
        arr.add("" + sessionId);
        if (myUserId == cUid) {
            arr.add("" + uid);
        } else {
            arr.add("" + 0);
        }

        arr.add("" + cUid);

        if (_sessionIdMap == null) {
            _sessionIdMap = new HashMap<>();
        }
        if (_sessionIdMap.containsKey(cid)) {
            _sessionIdMap.remove(cid);
        }
        // Keyed by the "$3$"-prefixed conversation id, so a later parse for the same user replaces
        // the earlier session.
        _sessionIdMap.put(cid, arr);

    }
    /**
     * 转发AIMMsg对象
     *
     * @param cid   2端标识
     * @param data  消息数据
     */
    public static AIMPubMessage createPubMsg(String cid, JSONObject data) throws JSONException {
        // Expects `data` to hold "dir", "uid", "cid" and a "data" string that is itself JSON. That
        // inner JSON has an optional "tp" and another "data" string with the content fields such
        // as contentType, text, ext, type, status and fid. It returns null when the outer "data"
        // is empty or the middle layer has no "data"; missing dir, uid or cid throws
        // JSONException.
        AIMPubMessage msgInfo = new AIMPubMessage();
        msgInfo.appCid = cid;
        AIMPubMsgContent msgContent = new AIMPubMsgContent();
        AIMMsgCustomContent customContent = new AIMMsgCustomContent();
        // A custom content with type 0 is attached to every message, whatever content type is set
        // below.
        customContent.type = 0;
        msgContent.customContent = customContent;

        String eventData = data.getString("data");
        if (eventData == null || eventData.equals("")) {
            return null;
        }

        int dir = data.getInt("dir");
        int uid = data.getInt("uid");
        int cUid = data.getInt("cid");
        // dir 2 means the user sent the message, so the sender is uid; any other value means the
        // agent sent it. Example: dir 2, uid 42, cid 500 gives sender "42", and dir 1 gives "500".
        msgInfo.sender = dir == 2 ? ("" + uid) : ("" + cUid);
        msgInfo.extension = new HashMap();
        msgInfo.localExtension = new HashMap();
        // Both server pushes and local echoes are marked as already sent successfully.
        msgInfo.status = AIMMsgSendStatus.SEND_STATUS_SENT_SUCCESS;

        JSONObject dataJson = new JSONObject(eventData);
        if (!dataJson.has("data")) {
            return null;
        }
        JSONObject eventJson = new JSONObject(dataJson.getString("data"));
        //没有内容类型时返回空内容的消息
        if (!eventJson.has("contentType")) {
            // Such a message has content but no content type or body set.
            msgInfo.content = msgContent;
            return msgInfo;
        }

        int contentType = eventJson.getInt("contentType");
        // Types 1 and 10 both become plain text messages.
        if (contentType == 1 || contentType == 10) { //文本
            AIMPubMsgTextContent textContent = new AIMPubMsgTextContent();
            if (eventJson.has("text")) {
                textContent.text = eventJson.getString("text");
            }
            msgContent.contentType = AIMMsgContentType.CONTENT_TYPE_TEXT;
            msgContent.textContent = textContent;
        } else if (contentType == 2) { //图片
            AIMMsgImageContent imgContent = new AIMMsgImageContent();
            if (eventJson.has("text")) {
                // For images the "text" field holds the remote URL.
                imgContent.originalUrl =  eventJson.getString("text");
            }
            if (eventJson.has("localPath")) {
                imgContent.localPath =  eventJson.getString("localPath");
            }
            msgContent.contentType = AIMMsgContentType.CONTENT_TYPE_IMAGE;
            msgContent.imageContent = imgContent;
        } else if (contentType == 3) { //语音
            AIMMsgAudioContent audioData = new AIMMsgAudioContent();
            if (eventJson.has("text")) {
                // For audio the "text" field holds the URL, and the duration comes from the nested
                // "ext" object, which must contain an int "duration" when present.
                audioData.url =  eventJson.getString("text");
            }

            if (eventJson.has("ext")) {
                JSONObject extJson = eventJson.getJSONObject("ext");
                audioData.duration =  extJson.getInt("duration");
            }

            msgContent.contentType = AIMMsgContentType.CONTENT_TYPE_AUDIO;
            msgContent.audioContent = audioData;
        } else if (contentType == 101) {
            msgContent.contentType = AIMMsgContentType.CONTENT_TYPE_CUSTOM;
            if (eventJson.has("type")) {
                customContent.type = eventJson.getInt("type");
            }
            if (eventJson.has("ext")) {
                eventJson.getJSONObject("ext");
                //整个消息体作为摘要，供卡片解析使用
                customContent.summary = eventJson.toString();
            }

            if (eventJson.has("status")) {
                int status =  eventJson.getInt("status");
                HashMap srelMap = new HashMap();
                srelMap.put("status", "" + status);
                // This replaces the empty extension map with one holding the card status as a
                // string, e.g. status 2 gives {"status":"2"}.
                msgInfo.extension = srelMap;
            }

        }

        if (eventJson.has("fid")) {
            // "fid" is read as a long and stored as text in localid, which `transformCardInfo` can
            // receive as its localId.
            msgInfo.localid = String.valueOf(eventJson.getLong("fid"));
        }

        if (dataJson.has("tp")) {
            // The timestamp comes from the middle JSON layer, not the innermost content; without
            // "tp" createdAt keeps its default.
            msgInfo.createdAt =  dataJson.getLong("tp");
        }

        msgInfo.content = msgContent;
        return msgInfo;
    }

    //客服会话列表解析
    public static void parseKfConversationData(JSONObject srvData) {
        try {
            _conversationArr = null;
            JSONArray sourceArr = srvData.getJSONArray("data");
            for (int i = 0; i < sourceArr.length(); i++) {
                JSONObject jobj = (JSONObject) sourceArr.get(i);
                int uid = jobj.getInt("user_id");
                int cid = jobj.getInt("c_user_id");
                // Conversations are keyed by the user's id on both sides, e.g. user 42 gives
                // "$3$42"; the same key is used for sessions, messages and lookups.
                String cidStr = "$3$" + uid;
                int sessionId = jobj.getInt("id");
                int redPoint = jobj.getInt("cun_read");


                //主动缓存会话
                saveSessionId(uid, cid, cidStr, sessionId);

                //转化会话
                ArrayList users = new ArrayList<String>();
                users.add("" + uid);
                users.add("" + cid); //客服需要标识为不展示的一个Id

                Map extData = new HashMap();
                extData.put("serviceid", "" + cid); //客服id

                AIMPubConversation convs = new AIMPubConversation();
                convs.appCid = cidStr;
                convs.extension = (java.util.HashMap)extData;
                convs.redPoint = redPoint;
                convs.userids = users;

                JSONObject bodyInfo = jobj.getJSONObject("u_last");
                String bodyData = bodyInfo.getString("data");
                //没有最后一条消息时填充默认消息
                if (bodyData == null || bodyData.equals("")) {
                    // The flag ends up true in both branches, because an empty history still gets
                    // a placeholder message.
                    convs.hasLastMsg = true;

                    // The placeholder is written in the wire shape: bodyInfo.data becomes a JSON
                    // string whose "data" is the inner content JSON. dir 1 makes the agent the
                    // sender.
                    bodyInfo.put("uid", uid);
                    bodyInfo.put("cid", cid);
                    bodyInfo.put("dir", 1);
                    JSONObject tmpData = new JSONObject();
                    tmpData.put("data", "{\"contentType\":1,\"text\":\"暂无消息\"}");
                    tmpData.put("session_id", sessionId);

                    bodyInfo.put("data", tmpData.toString());

                } else {
                    convs.hasLastMsg = true;
                }

                //消息解析
                AIMPubMessage pubMsg = createPubMsg(cidStr, bodyInfo);
                if (pubMsg == null) {
                    Log.e(TAG, "parseKfConversationData 数据异常：" + jobj.toString());
                    // A conversation whose last message cannot be built is left out of the list
                    // entirely, though its session was already saved above.
                    continue;
                }

                if (jobj.has("id")) {
                    // The session id doubles as the message id of the last message.
                    pubMsg.mid =  String.valueOf(jobj.getInt("id"));
                }

                //拼接
                convs.lastMsg = pubMsg;

                if (_conversationArr == null) {
                    _conversationArr = new ArrayList<>();
                }
                // The list was reset at the start of this call, so this match only catches the
                // same user appearing twice in one payload; the later entry's message wins and no
                // duplicate is added.
                boolean isHasConvs = false;
                //遍历更新数据（不进行数据排序）
                for (AIMPubConversation item : _conversationArr) {
                    if (item.getAppCid().equals(cidStr)) {
                        item.hasLastMsg = true;
                        item.lastMsg = pubMsg;
                        isHasConvs = true;
                    }
                }

                if (!isHasConvs) {
                    _conversationArr.add(convs);
                }

                //转化参数
                ArrayList conversationList = new ArrayList<CustomAIMPubConversationEntity>();
                for (AIMPubConversation aimPubConversation : _conversationArr) {
                    CustomAIMPubConversationEntity item = new CustomAIMPubConversationEntity();
                    item.setAimPubConversation(aimPubConversation);
                    conversationList.add(item);
                }
                if (_convLastMsgChangeCall != null) {
                    // The first round ever passes an entity telling the conversation page that
                    // conversations were reloaded; later rounds pass null.
                    if (kfFirstRecv) {
                        kfFirstRecv = false;
                        JXInfoEntity entity = new JXInfoEntity(1,"重新获取会话消息", "重新获取会话消息", null, null);
                        _convLastMsgChangeCall.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                                "客服会话数据改变", entity, conversationList);
                    } else {
                        _convLastMsgChangeCall.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                                "客服会话数据改变", null, conversationList);
                    }

                }
                if (_homeLastMsgChangeCall != null) {
                    _homeLastMsgChangeCall.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                            "客服会话数据改变", null, conversationList);
                }

            }

            Log.i(TAG, "ccy parseKfConversationData --- " + _conversationArr);
        } catch (JSONException e) {
            // A JSONException stops the loop, so conversations parsed before the bad element stay
            // cached and the rest are dropped.
            Log.e(TAG, e.toString());
        }

    }

    //会话列表解析
    public static void parseConversationData(JSONObject srvData) {
        try {
            _conversationArr = null;
            int uid = srvData.getInt("uid");
            int cid = srvData.getInt("cid");
            // Remembered so that interceptor messages built later appear to come from this agent.
            _serviceId = cid;
            String cidStr = "$3$" + uid;
            JSONObject jdata = new JSONObject(srvData.getString("data"));
            int sessionId = jdata.getInt("id");
            int redPoint = jdata.getInt("un_read");


            //主动缓存会话
            saveSessionId(uid, cid, cidStr, sessionId);

            //转化会话
            ArrayList users = new ArrayList<String>();
            users.add("" + uid);
            users.add("" + cid); //客服需要标识为不展示的一个Id

            Map extData = new HashMap();
            extData.put("serviceid", "" + cid); //客服id

            AIMPubConversation convs = new AIMPubConversation();
            convs.appCid = cidStr;
            convs.extension = (HashMap)extData;
            convs.redPoint = redPoint;
            convs.userids = users;

            JSONObject bodyInfo = jdata.getJSONObject("u_last");
            String bodyData = bodyInfo.getString("data");
            //没有最后一条消息时填充默认消息
            if (bodyData == null || bodyData.equals("")) {
                // After a placeholder is inserted, the next real last message from
                // `updataConvLastMsg` must notify the UI, so this arms that one-shot notification.
                needRefrash = true;
                convs.hasLastMsg = true;

                bodyInfo.put("uid", uid);
                bodyInfo.put("cid", cid);
                bodyInfo.put("dir", 1);
                JSONObject tmpData = new JSONObject();
                tmpData.put("data", "{\"contentType\":1,\"text\":\"您好，有什么可以帮您？\"}");
                tmpData.put("session_id", sessionId);

                bodyInfo.put("data", tmpData.toString());

            } else {
                convs.hasLastMsg = true;
            }

            //消息解析
            AIMPubMessage pubMsg = createPubMsg(cidStr, bodyInfo);
            if (pubMsg == null) {
                Log.e(TAG, "parseConversationData 数据异常：" + jdata.toString());
                // Returning here leaves `_conversationArr` null, because it was reset above, so
                // later refreshes and updates do nothing.
                return;
            }

            if (srvData.has("id")) {
                // Here the message id comes from the top-level "id" of srvData, not from the
                // session id as in the agent parse.
                pubMsg.mid =  String.valueOf(srvData.getInt("id"));
            }

            //拼接
            convs.lastMsg = pubMsg;

            if (_conversationArr == null) {
                _conversationArr = new ArrayList<>();
            }
            _conversationArr.add(convs);

            Log.i(TAG, "ccy parseConversationData --- " + _conversationArr);
        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }

    }

    private static void updataConvLastMsg(String cidStr, JSONObject bodyInfo, String mid) throws JSONException {
        // Replaces lastMsg of every conversation whose appCid equals cidStr; with no match, or
        // before any conversation list was parsed, nothing changes. Callbacks fire from here only
        // once after a placeholder was inserted.
        if (_conversationArr == null) {
            return;
        }
        AIMPubMessage pubMsg = createPubMsg(cidStr, bodyInfo);
        if (pubMsg == null) {
            Log.e(TAG, "updataConvLastMsg 数据异常：" + bodyInfo.toString());
            return;
        }

        if (mid != null) {
            pubMsg.mid =  mid;
        }

        //遍历更新数据（不进行数据排序）
        for (AIMPubConversation item : _conversationArr) {
            if (item.getAppCid().equals(cidStr)) {
                item.hasLastMsg = true;
                item.lastMsg = pubMsg;
            }
        }

        Log.i(TAG, "ccy refreshLastMsg --- " + _conversationArr);

        if (needRefrash) {
            needRefrash = false;
            //转化参数
            ArrayList conversationList = new ArrayList<CustomAIMPubConversationEntity>();
            for (AIMPubConversation aimPubConversation : _conversationArr) {
                CustomAIMPubConversationEntity item = new CustomAIMPubConversationEntity();
                item.setAimPubConversation(aimPubConversation);
                conversationList.add(item);
            }
            if (_convLastMsgChangeCall != null) {
                _convLastMsgChangeCall.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                        "最后一条消息改变", null, conversationList);
            }
            if (_homeLastMsgChangeCall != null) {
                _homeLastMsgChangeCall.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                        "最后一条消息改变", null, conversationList);
            }
        }
    }

    //刷新会话最后一条数据
    public static void refreshLastMsg(JSONObject srvData) {
        // Takes the same srvData shape as `parseConversationData`. It only replaces the last
        // message of an already cached conversation.
        try {
            if (_conversationArr == null) {
                return;
            }
            int uid = srvData.getInt("uid");
            String cidStr = "$3$" + uid;
            JSONObject jdata = new JSONObject(srvData.getString("data"));
            JSONObject bodyInfo = jdata.getJSONObject("u_last");
            String bodyData = bodyInfo.getString("data");
            //没有最后一条消息时不刷新
            if (bodyData == null || bodyData.equals("")) {
                // Unlike the parse methods, an empty last message leaves the current one in place
                // instead of inserting a placeholder.
                return;
            }

            String mid = null;
            if (srvData.has("id")) {
                mid =  String.valueOf(srvData.getInt("id"));
            }

            //消息解析
            updataConvLastMsg(cidStr, bodyInfo, mid);


        } catch (JSONException e) {
            Log.e("WebClient", e.toString());
        }

    }

    /**
     * 获取历史会话列表, 本地缓存的会话
     *
     * @param offset
     * @param limit
     * @param callback
     */
    public void fetchConversationHistory(final int offset, final int limit,
                                         final JXResultCallback<List<CustomAIMPubConversationEntity>> callback) {
        if (_conversationArr == null) {
            if (callback != null) {
                callback.callback(0, -1, "会话获取失败", null,null);
            }
            return;
        }

        mHandler.post(new Runnable() {

            @Override
            public void run() {
                //转化参数
                if (callback != null) {
                    ArrayList conversationList = new ArrayList<CustomAIMPubConversationEntity>();
                    // `_conversationArr` is read when the runnable runs, not when it is posted, so
                    // changes made in between are included.
                    for (AIMPubConversation aimPubConversation : _conversationArr) {
                        CustomAIMPubConversationEntity item = new CustomAIMPubConversationEntity();
                        item.setAimPubConversation(aimPubConversation);
                        conversationList.add(item);
                    }
                    callback.callback(0, 0, "从" + offset + "读取" + limit + "条目记录成功",
                            conversationList, null);
                }
            }
        });

    }

    //获取会话的sessionId
    public static ArrayList getSessionInfo(String cid) {
        if (_sessionIdMap == null) {
            return null;
        }
        ArrayList arr = (ArrayList)_sessionIdMap.get(cid);
        return arr;
    }

    /**
     * 消息列表解析
     * @param msgData
     * @return
     */
    public static ArrayList parseMsgList(String cid, JSONArray msgData) {
        try {
            ArrayList recordList = new ArrayList<AIMPubMessage>();
            for (int i = 0; i < msgData.length(); i++) {
                JSONObject jobj = (JSONObject) msgData.get(i);

                AIMPubMessage pubMsg = createPubMsg(cid, jobj);
                if (pubMsg == null) {
                    Log.e(TAG, "parseMsgList 数据异常：" + jobj.toString());
                    continue;
                }

                if (jobj.has("id")) {
                    pubMsg.mid =  String.valueOf(jobj.getInt("id"));
                }

                recordList.add(pubMsg);
            }

            //整理拦截器的回复
            if (_tipEntityArr != null) {
                recordList.addAll(_tipEntityArr);
                _tipEntityArr = null;
            }

            return recordList;
        } catch (JSONException e) {
            Log.e(TAG, "parseMsgList err : " + e.toString());
        }

        return null;
    }

    /**
     * 注册消息接收回调
     *
     * @param callback
     */
    public static void registerP2PMsgCallback(JXResultCallback<JXInfoEntity> callback) {
        _recvMsgCall = callback;
    }

    /**
     * 注册会话最后一条消息改变回调(会话页面)
     *
     * @param callback
     */
    public static void registerConvLastMsgChangeCallback(JXResultCallback<JXInfoEntity> callback) {
        _convLastMsgChangeCall = callback;
    }

    /**
     * 注册首页最后一条消息改变回调
     *
     * @param callback
     */
    public static void registerHomeLastMsgChangeCallback(JXResultCallback<JXInfoEntity> callback) {
        _homeLastMsgChangeCall = callback;
    }

    /**
     * 收到WebSocket的消息，渲染消息列表
     *
     * @param eventData 需要渲染的消息
     *
     */
    public static void revP2PMsg(JSONObject eventData) {
        try {
            String sysDataStr = eventData.getString("data");
            JSONObject sysData = new JSONObject(sysDataStr);

            boolean isSelfSend = false;
            if (sysData.has("sendId")) {
                int sendId = sysData.getInt("sendId");
                int myid = Integer.parseInt(JXIMEngine.getInstance().getCurrentSetting().getUserID());
                // Own messages still update the conversation list below, but are not reported as
                // newly received messages.
                if (myid == sendId) {
                    isSelfSend = true;
                }
            }

            int uid = eventData.getInt("uid");
            String cidStr = "$3$" + uid;
            String mid = null;
            if (eventData.has("id")) {
                mid =  String.valueOf(eventData.getInt("id"));
            }

            //更新会话
            updataConvLastMsg(cidStr, eventData, mid);

            AIMPubMessage msgInfo = createPubMsg(cidStr, eventData);
            if (msgInfo == null) {
                Log.e(TAG, "revP2PMsg 数据异常：" + eventData.toString());
                return;
            }

            if (mid != null) {
                msgInfo.mid =  mid;
            }

            AIMPubNewMessage pubNewMessage = new AIMPubNewMessage();
            pubNewMessage.msg = msgInfo;
            // Marked as an online receive so listeners treat it as a live message rather than
            // history.
            pubNewMessage.type = AIMMsgSourceType.SOURCE_TYPE_RECV_ONLINE;

            ArrayList msgObjList = new ArrayList();
            //转化消息
            CustomAIMPubMessageEntity messageEntity = new CustomAIMPubMessageEntity();
            messageEntity.setAimPubMessage(pubNewMessage);
            msgObjList.add(messageEntity);
            //callback
            if (_recvMsgCall != null && !isSelfSend) {
                Log.e("CCY_MSG", "onAddedMessages: callback");
                _recvMsgCall.callback(EngineCode.MESSAGE.RECEIVE, EngineCode.MESSAGE.RECEIVE_ADDED, "接受到新的消息", null, msgObjList);
            }

            ArrayList conversationList = new ArrayList<CustomAIMPubConversationEntity>();
            //转化参数
            for (AIMPubConversation aimPubConversation : _conversationArr) {
                CustomAIMPubConversationEntity item = new CustomAIMPubConversationEntity();
                item.setAimPubConversation(aimPubConversation);
                conversationList.add(item);
            }
            //会话列表最后一条消息改变
            if (_convLastMsgChangeCall != null) {
                _convLastMsgChangeCall.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                        "最后一条消息改变", null, conversationList);
            }
            if (_homeLastMsgChangeCall != null) {
                _homeLastMsgChangeCall.callback(EngineCode.MESSAGE.CONVERSATIONLISTENER, EngineCode.MESSAGE.CONVERSATIONLASTMSGCHANGED,
                        "最后一条消息改变", null, conversationList);
            }

        } catch (JSONException e) {
            Log.e(TAG, "revP2PMsg err : " + e.toString());
        }
    }

    /**
     * 发送消息，渲染消息列表，会话列表变化，缓存
     *
     * @param msgInfo
     * @param param 上报的内容
     * @param sendMsgCallback
     */
    public static void sendP2PMsg(ItemChatMessageEntity msgInfo, JSONObject param,
                       final JXResultCallback<JXInfoEntity> sendMsgCallback) {

        try {
            JSONObject sendJsonData = new JSONObject();

            String cidStr = msgInfo.getAppCid();
            ArrayList arr = getSessionInfo(cidStr);
            int sessionId = Integer.parseInt((String)arr.get(0));
            int uid = Integer.parseInt((String)arr.get(1));
            int cid = Integer.parseInt((String)arr.get(2));
            int myUserId = Integer.parseInt(JXIMEngine.getInstance().getCurrentSetting().getUserID());

            sendJsonData.put("session_id", sessionId); //绑定的session_id
            sendJsonData.put("msg_type", 10); //固定类型
            sendJsonData.put("data", param.toString());
            // `param` must contain an int "contentType"; otherwise a JSONException goes to the
            // failure callback before anything is sent.
            sendJsonData.put("contentType", param.getInt("contentType"));
            sendJsonData.put("tp", System.currentTimeMillis()); //时间戳
            // The server echoes this back, and `revP2PMsg` compares it with the current user to
            // suppress the echo as a new message.
            sendJsonData.put("sendId", myUserId); //控制拉取onAddedMessage回调

            JSONObject localData = new JSONObject();
            localData.put("session_id", sessionId); //绑定的session_id
            localData.put("msg_type", 10); //固定类型
            // Given session ["7","0","500"] and current user 42, uid is 42 and dir is 2, so the
            // echo's sender is "42". Given ["7","42","500"] with current user 500, dir is 1 and
            // the sender is "500"; either way it is the current user.
            localData.put("uid", uid != 0 ? uid : myUserId);
            localData.put("cid", cid);
            localData.put("dir", uid != 0 ? 1 : 2);
            localData.put("data", sendJsonData.toString());

            Log.i(TAG, "ccy sendP2PMsg ======== " + sendJsonData.toString());

            //发送给服务端
            MyWebSocketClient.sendMsg(sendJsonData.toString());

            // Success is reported right after the payload is handed to
            // `MyWebSocketClient.sendMsg`, with the echoed message as the data argument.
            if (sendMsgCallback != null) {
                //消息解析
                AIMPubMessage msgInfos = createPubMsg(cidStr, localData);
                sendMsgCallback.callback(EngineCode.MESSAGE.SEND,
                        EngineCode.MESSAGE.SEND_SUCCESS, null, null, msgInfos);
            }

        } catch (JSONException e) {
            Log.e(TAG, "sendP2PMsg err : " + e.toString());
            if (sendMsgCallback != null) {
                sendMsgCallback.callback(EngineCode.MESSAGE.SEND, EngineCode.MESSAGE.SEND_FAILURE,
                        e.toString(), null, null);
            }
        }
    }

    /**
     * Kept until `appendRouteText` converts it; a second call before then replaces the first.
     */
    public static void saveTipEntity(InterceptorTipEntity entity) {
        _tipEntity = entity;
    }

    /**
     * Turns each service_content item into a text message in the current user's own conversation,
     * sent by `_serviceId`, and queues it for `parseMsgList`. The saved tip is then discarded.
     */
    public static void appendRouteText() {
        if (_tipEntity == null) {
            return;
        }
        for (InterceptorTipEntity.ServiceContentBean item : _tipEntity.getService_content()) {
            String cidStr = "$3$" + Integer.parseInt(JXIMEngine.getInstance().getCurrentSetting().getUserID());
            AIMPubMessage pubMessage = new AIMPubMessage();
            pubMessage.appCid = cidStr;
            AIMPubMsgContent msgContent = new AIMPubMsgContent();
            AIMMsgCustomContent customContent = new AIMMsgCustomContent();
            customContent.type = 0;
            msgContent.customContent = customContent;

            String text = item.getContent(); //数据

            int uid = MessageDataHelper._serviceId;
            pubMessage.sender = String.valueOf(uid);
            HashMap srelMap = new HashMap();
            pubMessage.localExtension = new HashMap();
            pubMessage.status = AIMMsgSendStatus.SEND_STATUS_SENT_SUCCESS;
            AIMPubMsgTextContent textContent = new AIMPubMsgTextContent();
            textContent.text = text;
            // A link_msg item's content must contain ":link=". For example, "Open VIP:link=vip"
            // shows the text "Open VIP" and puts "vip" under "pushPage" in the extension.
            if (item.getType().equals("link_msg")) {
                int filterIdx = text.indexOf(":link=");
                String dstNtext = text.substring(0, filterIdx);
                String dstPage = text.substring(filterIdx + 6);//page
                srelMap.put("pushPage", dstPage);//page
                textContent.text = dstNtext;
            }
            pubMessage.extension = srelMap;
            msgContent.contentType = AIMMsgContentType.CONTENT_TYPE_TEXT;
            msgContent.textContent = textContent;
            pubMessage.content = msgContent;

            if (_tipEntityArr == null) {
                _tipEntityArr = new ArrayList();
            }

            // Messages accumulate across calls until `parseMsgList` drains them.
            _tipEntityArr.add(pubMessage);
        }

        _tipEntity = null;
    }

    //转化卡片类型
    public static CardEntity transformCardInfo(String msgData, String localId) {
        try {
            JSONObject jdata = new JSONObject(msgData);
            int type = jdata.getInt("type");
            JSONObject extData = jdata.getJSONObject("ext");

            CardEntity item = new CardEntity();
            if (localId != null) {
                item.id = localId;
            }
            item.status = 0;
            if (jdata.has("status")) {
                item.status = jdata.getInt("status");
            }
            if (jdata.has("rid")) {
                item.rid = jdata.getInt("rid");
            }

            if (jdata.has("sid")) {
                item.sid = jdata.getInt("sid");
            } else if (jdata.has("uid")){
                item.sid = jdata.getInt("uid");
            }

            // Types other than 106 must carry ext.info as a JSON string with avatar, userid,
            // birthday, city and nickname; info.userid then overrides any "rid" read above.
            if (type != 106) {
                String sdata = extData.getString("info");
                JSONObject infoData = new JSONObject(sdata);

                item.info = new CardEntity.Info();
                item.info.avatar = infoData.getString("avatar");
                item.info.userid = infoData.getInt("userid");
                item.info.birthday = infoData.getString("birthday");
                item.info.city = infoData.getString("city");
                item.info.nickname = infoData.getString("nickname");

                if (infoData.has("userid")) {
                    item.rid = infoData.getInt("userid"); //106没有rid
                }
            }

            return item;
        } catch (JSONException e) {
            Log.e(TAG, "transformCardInfo error " + e.toString());
        }

        return null;
    }

    /**
     * Only the "type" field inside the data string matters; 109 posts a "sys_update_reverse" event
     * on the default EventBus, and every other type is ignored.
     */
    public static void doProcessMessage(JSONObject receiveInfo) {
        try {
            JSONObject jdata = new JSONObject(receiveInfo.getString("data"));
            if (!jdata.has("type")) {
                return;
            }

            int type = jdata.getInt("type");
            if (type == 109) { //更新全局消息
                EventBus.getDefault().post(new EventBusReverseEntity("sys_update_reverse"));
            }

        } catch (JSONException e) {
            Log.e(TAG, e.toString());
        }
    }
}
