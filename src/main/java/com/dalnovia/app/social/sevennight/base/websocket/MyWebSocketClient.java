package com.dalnovia.app.social.sevennight.base.websocket;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The one WebSocket of the customer-service chat.
 * <p>
 * Outgoing frames are the JSON texts MessageDataHelper.sendP2PMsg builds (msg_type 10). Every
 * incoming frame is a JSON object whose msg_type says what it carries; it is handed, on the main
 * thread, to the MessageDataHelper method that reads that shape:
 * <ul>
 * <li>{@link #MSG_TYPE_KF_CONVERSATIONS}: a service account's conversation list,
 * {"data":[{user_id,c_user_id,id,cun_read,u_last:{data}}]} → parseKfConversationData</li>
 * <li>{@link #MSG_TYPE_CONVERSATION}: a user's conversation with the service,
 * {uid,cid,id,data:"{id,un_read,u_last:{data}}"} → parseConversationData</li>
 * <li>{@link #MSG_TYPE_LAST_MSG}: a conversation's last message changed, same shape →
 * refreshLastMsg</li>
 * <li>{@link #MSG_TYPE_P2P}: a chat message, {uid,cid,dir,id,data:"{tp,sendId,data:..}"} →
 * revP2PMsg</li>
 * <li>{@link #MSG_TYPE_SYSTEM}: a system notice, {data:"{type}"} → doProcessMessage</li>
 * </ul>
 * Frames sent before the socket is open wait and go out once it opens.
 */
public class MyWebSocketClient extends WebSocketClient {

    private static final String TAG = "WebClient";

    public static final int MSG_TYPE_KF_CONVERSATIONS = 1;
    public static final int MSG_TYPE_CONVERSATION = 2;
    public static final int MSG_TYPE_LAST_MSG = 3;
    public static final int MSG_TYPE_P2P = 10;
    public static final int MSG_TYPE_SYSTEM = 20;

    private static MyWebSocketClient sClient;
    private static final List<String> sPending = new ArrayList<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private MyWebSocketClient(URI serverUri, Map<String, String> headers) {
        super(serverUri, headers);
    }

    /**
     * Opens the chat socket to url (ws:// or wss://), sending token as the "token" header the way
     * the HTTP requests do. An open socket is closed first.
     */
    public static synchronized void connectWebSocket(String url, String token) {
        closeWebSocket();
        Map<String, String> headers = new HashMap<>();
        headers.put("token", token == null ? "" : token);
        headers.put("ClientType", "android");
        sClient = new MyWebSocketClient(URI.create(url), headers);
        sClient.connect();
    }

    /**
     * Sends one frame; before the socket is open it waits for the opening.
     */
    public static synchronized void sendMsg(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        if (sClient != null && sClient.isOpen()) {
            sClient.send(json);
        } else {
            Log.w(TAG, "socket not open, frame kept until it opens");
            sPending.add(json);
        }
    }

    /**
     * Closes the socket (on logout) and drops frames still waiting.
     */
    public static synchronized void closeWebSocket() {
        sPending.clear();
        if (sClient != null) {
            MyWebSocketClient client = sClient;
            sClient = null;
            client.close();
        }
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        Log.i(TAG, "open " + handshake.getHttpStatus());
        List<String> waiting;
        synchronized (MyWebSocketClient.class) {
            if (sClient != this) {
                return;
            }
            waiting = new ArrayList<>(sPending);
            sPending.clear();
        }
        for (String json : waiting) {
            send(json);
        }
    }

    @Override
    public void onMessage(String message) {
        final JSONObject frame;
        try {
            frame = new JSONObject(message);
        } catch (JSONException e) {
            Log.e(TAG, "not a JSON frame: " + message);
            return;
        }
        sMainHandler.post(() -> {
            // a frame that arrives as the socket is closed (logout) is not handed on
            synchronized (MyWebSocketClient.class) {
                if (sClient != this) {
                    return;
                }
            }
            dispatch(frame);
        });
    }

    private static void dispatch(JSONObject frame) {
        int type = frame.optInt("msg_type", -1);
        switch (type) {
            case MSG_TYPE_KF_CONVERSATIONS:
                MessageDataHelper.parseKfConversationData(frame);
                break;
            case MSG_TYPE_CONVERSATION:
                MessageDataHelper.parseConversationData(frame);
                break;
            case MSG_TYPE_LAST_MSG:
                MessageDataHelper.refreshLastMsg(frame);
                break;
            case MSG_TYPE_P2P:
                MessageDataHelper.revP2PMsg(frame);
                break;
            case MSG_TYPE_SYSTEM:
                MessageDataHelper.doProcessMessage(frame);
                break;
            default:
                Log.w(TAG, "frame of unknown msg_type " + type + ": " + frame);
                break;
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.i(TAG, "closed " + code + " " + reason + (remote ? " by server" : ""));
        synchronized (MyWebSocketClient.class) {
            if (sClient == this) {
                sClient = null;
            }
        }
    }

    @Override
    public void onError(Exception ex) {
        Log.e(TAG, "socket error: " + ex);
    }
}
