package com.dalnovia.app.social.sevennight.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.dingpaas.aim.AIMPubModule;
import com.alibaba.dingpaas.aim.AIMPubMsgListener;
import com.alibaba.dingpaas.aim.AIMPubNewMessage;
import com.alibaba.dingpaas.standin.AimHub;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.MessageCreateCenter;
import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.Constants;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.db.UserInfo;
import com.dalnovia.app.social.sevennight.base.websocket.MessageDataHelper;
import com.dalnovia.app.social.sevennight.base.websocket.MyWebSocketClient;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ChatMessageType;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemChatMessageEntity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.ChatActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.MessageChatAdapter;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Two users of the messages area: the one signed in on this device, and the other one driven at
 * the protocol level (its chat socket, its IM module, the API with its token).
 */
public abstract class MessageTestBase extends AppTestBase {

    /**
     * The process keeps the IM engine, the chat socket and the socket's chats (the storage key is
     * forgotten by AppTestBase); a new test starts without them.
     */
    @Before
    public void freshProcessState() {
        AimHub.get().reset();
        MessageDataHelper._conversationArr = null;
        MessageDataHelper._sessionIdMap = null;
    }

    private ActivityController<HomeActivity> home;

    @After
    public void closeProcessState() {
        if (home != null) {
            home.pause().stop().destroy();
        }
        MyWebSocketClient.closeWebSocket();
        JXIMEngine.getInstance().logout();
    }

    /**
     * The home screen of the signed-in user on its messages tab, once its IM engine is in and its
     * chat socket has told the service chat. (It is brought back on that tab: the home tab's page
     * is another area's and needs the support library's lifecycle classes.)
     */
    protected HomeActivity home(int self) {
        return home(() -> MessageDataHelper.getSessionInfo("$3$" + self) != null);
    }

    protected HomeActivity home(BooleanSupplier ready) {
        Bundle state = new Bundle();
        state.putInt("home_current_tab", 1);
        home = Robolectric.buildActivity(HomeActivity.class).setup(state);
        await("the IM engine and the chat socket", ready);
        return home.get();
    }

    /** The seeded customer-service account, signed in and saved on this device. */
    protected static int loggedInAsService() {
        int service = store().serviceId();
        String[] tokens = store().signIn(service);
        UserInfo user = new UserInfo();
        user.setUserId(String.valueOf(service));
        user.setNickname("客服");
        user.setUsertype(1);
        user.setToken(tokens[0]);
        user.setRefresh_token(tokens[1]);
        GlobalInfoCenter.getInstance().updateUserInfo2Db(user);
        return service;
    }

    /** The messages ({contentType, text, type, ...}) of a user's chat with its service, as the server answers it. */
    protected static List<JSONObject> serviceChat(String token) {
        JSONObject page = JSON.parseObject(api(token, "POST", "https://api.chatapp.example/v1/user/msglist",
                new JSONObject().fluentPut("page", 0).fluentPut("limit", 100).fluentPut("user_id", 0)).getString("data"));
        List<JSONObject> out = new ArrayList<>();
        for (Object row : page.getJSONArray("list")) {
            out.add(JSON.parseObject(JSON.parseObject(((JSONObject) row).getString("data")).getString("data")));
        }
        return out;
    }

    /**
     * As AppTestBase.waitFor, with the main looper's clock running alongside real time, so that
     * what the app posts with a delay (the IM login poll, the call signals' delays) runs too.
     */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The messages that reach a user through its IM (what its other device would show). */
    protected static List<AIMPubMessage> imMessagesTo(int user) {
        List<AIMPubMessage> got = new CopyOnWriteArrayList<>();
        AIMPubModule.getModuleInstance(String.valueOf(user)).getMsgService().addMsgListener(new AIMPubMsgListener() {
            @Override
            public void onAddedMessages(ArrayList<AIMPubNewMessage> msgs) {
                for (AIMPubNewMessage m : msgs) {
                    if (!m.msg.sender.equals(String.valueOf(user))) {
                        got.add(m.msg);
                    }
                }
            }

            @Override
            public void onRemovedMessages(ArrayList<AIMPubMessage> msgs) {
            }

            @Override
            public void onStoredMessages(ArrayList<AIMPubMessage> msgs) {
            }
        });
        return got;
    }

    /** A location that a user sends from its chat, through its IM, as ChatPresenter.sendGeoP2PMessage builds it. */
    protected static void sendLocation(int from, int to, String appCid) {
        AimHub.get().sendAs(String.valueOf(from), appCid, List.of(String.valueOf(from), String.valueOf(to)),
                new MessageCreateCenter().createGeoContent("外滩", 31.23, 121.47), new HashMap<>(Map.of("road", "中山东一路")));
    }

    /** Whether a chat shows a location received, with its place. */
    protected static boolean showsLocation(Activity chat) {
        return rows(chat).stream().anyMatch(r -> r.getMessageType() == ChatMessageType.Location && !r.isOutGoing()
                && "外滩".equals(r.getContent().title) && "中山东一路".equals(r.getContent().addr));
    }

    /** Two users become friends the way the server has it: a request, the service passes it on, the other agrees. */
    protected static void befriend(int applicant, String applicantToken, int other, String otherToken) {
        String serviceToken = store().signIn(store().serviceId())[0];
        api(applicantToken, "POST", "https://api.backend.example/v1/user/addfriendapply2",
                new JSONObject().fluentPut("userid", other).fluentPut("text", "你好"));
        api(serviceToken, "PUT", "https://api.chatapp.example/v1/admin/verifyfriend2",
                new JSONObject().fluentPut("status", 1).fluentPut("id", applicant));
        JSONObject agreed = api(otherToken, "PUT", "https://api.chatapp.example/v1/user/verifyfriend2",
                new JSONObject().fluentPut("status", 1).fluentPut("id", applicant).fluentPut("reason", ""));
        assertEquals(agreed.toJSONString(), "1", agreed.getString("data"));
    }

    /** Opens a chat as the app's routes do (target, appCid, 1 for the customer service). */
    protected ChatActivity openChat(String targetId, String sessionId, int userType) {
        ARouter.getInstance().build("/Message/chat_activity").withString("target_id", targetId)
                .withString("session_id", sessionId).withInt("user_type", userType).withInt("session_type", 0).navigation();
        return start(ChatActivity.class, started(ChatActivity.class));
    }

    /** Pops started activities until one of the given type and returns its intent. */
    protected static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        await("start of " + type.getSimpleName(), () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The rows of a chat screen. */
    protected static List<ItemChatMessageEntity> rows(Activity chat) {
        RecyclerView rv = chat.findViewById(R.id.message_chat_rv);
        return new ArrayList<>(((MessageChatAdapter) rv.getAdapter()).getData());
    }

    protected static boolean showsText(Activity chat, String text) {
        for (ItemChatMessageEntity row : rows(chat)) {
            if (row.getContent() != null && text.equals(row.getContent().text)) {
                return true;
            }
        }
        return false;
    }

    /** A call to the API as another user (its token), answering the envelope. */
    protected static JSONObject api(String token, String method, String url, Object body) {
        OkHttpClient client = new OkHttpClient();
        RequestBody rb = body == null ? null
                : RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(body));
        Request request = new Request.Builder().url(url).header("token", token).method(method, rb).build();
        try (Response r = client.newCall(request).execute()) {
            return JSON.parseObject(r.body().string());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The other side of a customer-service chat at the protocol level: its chat socket. */
    protected static final class ChatPeer extends WebSocketClient {
        final List<JSONObject> frames = new CopyOnWriteArrayList<>();
        private final int self;

        ChatPeer(int self, String token) {
            super(URI.create(Constants.CHAT_SOCKET_URL), Map.of("token", token));
            this.self = self;
            try {
                assertTrue("chat socket did not open", connectBlocking());
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }

        /** Sends a text into the chat of user sessionUser, as the app's sendP2PMsg frames it. */
        void sendText(int sessionUser, String text) {
            send(sessionUser, new JSONObject().fluentPut("contentType", 1).fluentPut("text", text));
        }

        /** Sends a message ({contentType, text, ...}) into the chat of user sessionUser. */
        void send(int sessionUser, JSONObject content) {
            content.put("msg_type", 10);
            send(new JSONObject().fluentPut("session_id", sessionUser).fluentPut("msg_type", 10)
                    .fluentPut("data", content.toJSONString()).fluentPut("contentType", content.getIntValue("contentType"))
                    .fluentPut("tp", System.currentTimeMillis()).fluentPut("sendId", self).toJSONString());
        }

        /** The last message of this content type received, or null. */
        JSONObject last(int contentType) {
            JSONObject found = null;
            for (JSONObject c : contents()) {
                if (c.getIntValue("contentType") == contentType) {
                    found = c;
                }
            }
            return found;
        }

        /** The message received with this text, or null. */
        JSONObject content(String text) {
            for (JSONObject c : contents()) {
                if (text.equals(c.getString("text"))) {
                    return c;
                }
            }
            return null;
        }

        /** The content of the chat messages received so far ({contentType, text, ...}). */
        List<JSONObject> contents() {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject f : frames) {
                if (f.getIntValue("msg_type") == 10) {
                    out.add(JSON.parseObject(JSON.parseObject(f.getString("data")).getString("data")));
                }
            }
            return out;
        }

        boolean received(String text) {
            return content(text) != null;
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            frames.add(JSON.parseObject(message));
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
