/* Part of the API server stand-in (see ApiServer): the customer-service chat socket the app's MyWebSocketClient
 * opens (wss://api.chatapp.example:8443/v1/chat, header "token"). Each chat is between a user and its service
 * account; the session id is the user's id. On opening, a user gets its chat with the service (msg_type 2), a
 * service account the chats of its users (msg_type 1, again when a new chat starts). A chat frame (msg_type 10, {session_id, data: "<content
 * JSON>", sendId}) from either side is recorded (Store.recordChat) and, like every row the server adds to a chat,
 * goes to the sockets of both sides as {msg_type 10, id, dir, uid, cid, data: "{tp, sendId?, data}"}. */
package apistub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

final class ChatSocket extends WebSocketServer {

    static final int MSG_KF_CONVERSATIONS = 1, MSG_CONVERSATION = 2, MSG_P2P = 10;

    private static volatile ChatSocket current;

    private final Store store;
    private final Map<WebSocket, Integer> users = new ConcurrentHashMap<>();
    /** The chats (user ids) each service socket has been told of. */
    private final Map<WebSocket, Set<Integer>> told = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    private ChatSocket(Store store, int port, SSLContext ssl) {
        super(new InetSocketAddress(port));
        this.store = store;
        setReuseAddr(true);
        if (ssl != null) setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
    }

    /** Listens on port (wss with ssl, else ws) until {@link #close()}. */
    static ChatSocket open(Store store, int port, SSLContext ssl) {
        ChatSocket s = new ChatSocket(store, port, ssl);
        s.start();
        try {
            if (!s.started.await(10, TimeUnit.SECONDS)) throw new IllegalStateException("chat socket did not start on " + port);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        current = s;
        return s;
    }

    void close() {
        if (current == this) current = null;
        try {
            stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        synchronized (store) {
            Store.Account me = store.accountForToken(handshake.getFieldValue("token"));
            if (me == null) {
                conn.close(1008, "token expired");
                return;
            }
            conn.send((me.usertype == 1 ? serviceChats(conn, me) : userChat(me)).toJSONString());
            users.put(conn, me.id);
        }
    }

    /** {msg_type 2, uid, cid, id: last row, data: "{id: session, un_read, u_last: row or {data: ""}}"}. */
    private JSONObject userChat(Store.Account me) {
        Store.ChatRow last = lastRow(me.id, me.serviceId);
        JSONObject data = new JSONObject(true);
        data.put("id", me.id);
        data.put("un_read", unread(me.id, me.id, me.serviceId));
        data.put("u_last", last == null ? new JSONObject().fluentPut("data", "") : store.row(last));
        JSONObject o = new JSONObject(true);
        o.put("msg_type", MSG_CONVERSATION);
        o.put("uid", me.id);
        o.put("cid", me.serviceId);
        o.put("id", last == null ? 0 : last.id);
        o.put("data", data.toJSONString());
        return o;
    }

    /**
     * {msg_type 1, data: [{user_id, c_user_id, id: session, cun_read, u_last: row}]}: the chats of this service
     * that have messages, which the socket is then told of.
     */
    private JSONObject serviceChats(WebSocket conn, Store.Account me) {
        Set<Integer> known = told.computeIfAbsent(conn, k -> ConcurrentHashMap.newKeySet());
        JSONArray list = new JSONArray();
        for (Store.Account a : store.accounts.values()) {
            Store.ChatRow last = a.id == me.id ? null : lastRow(a.id, me.id);
            if (last == null) continue;
            JSONObject o = new JSONObject(true);
            o.put("user_id", a.id);
            o.put("c_user_id", me.id);
            o.put("id", a.id);
            o.put("cun_read", unread(me.id, a.id, me.id));
            o.put("u_last", store.row(last));
            list.add(o);
            known.add(a.id);
        }
        return new JSONObject(true).fluentPut("msg_type", MSG_KF_CONVERSATIONS).fluentPut("data", list);
    }

    private Store.ChatRow lastRow(int uid, int cid) {
        Store.ChatRow last = null;
        for (Store.ChatRow r : store.chats) if (r.uid == uid && r.cid == cid) last = r;
        return last;
    }

    /** Rows of the chat written by the other side after what reader marked read (user/setread). */
    private int unread(int reader, int uid, int cid) {
        int upTo = store.readUpTo.getOrDefault(reader + ":" + uid + ":" + cid, 0);
        int n = 0;
        for (Store.ChatRow r : store.chats) {
            boolean byReader = reader == uid ? r.dir == 2 : r.dir != 2;
            if (r.uid == uid && r.cid == cid && r.id > upTo && !byReader) n++;
        }
        return n;
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        Integer me = users.get(conn);
        if (me == null) return;
        JSONObject frame;
        try {
            frame = JSON.parseObject(message);
        } catch (RuntimeException e) {
            return;
        }
        if (frame == null || frame.getIntValue("msg_type") != MSG_P2P) return;
        JSONObject content;
        try {
            content = JSON.parseObject(frame.getString("data"));
        } catch (RuntimeException e) {
            content = null;
        }
        if (content == null || !content.containsKey("contentType")) return;
        int dir;
        int user = frame.getIntValue("session_id");
        synchronized (store) {
            Store.Account u = store.account(user);
            if (u == null) return;
            if (me == u.id) dir = 2;
            else if (me == u.serviceId) dir = 1;
            else return;   // not a side of this chat
        }
        store.recordChat(user, dir, content, me);
    }

    /**
     * A row added to the chat between uid and its service cid, to the sockets of both; a service socket not yet
     * told of this chat gets its chats again first (it answers in the chats it knows).
     */
    static void deliver(int uid, int cid, JSONObject row) {
        ChatSocket s = current;
        if (s == null) return;
        JSONObject frame = new JSONObject(true);
        frame.put("msg_type", MSG_P2P);
        frame.putAll(row);
        String text = frame.toJSONString();
        for (Map.Entry<WebSocket, Integer> e : s.users.entrySet()) {
            WebSocket conn = e.getKey();
            if ((e.getValue() != uid && e.getValue() != cid) || !conn.isOpen()) continue;
            Set<Integer> known = s.told.get(conn);
            if (known != null && !known.contains(uid)) {
                JSONObject chats;
                synchronized (s.store) {
                    chats = s.serviceChats(conn, s.store.need(e.getValue()));
                }
                conn.send(chats.toJSONString());
            }
            conn.send(text);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        users.remove(conn);
        told.remove(conn);
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) started.countDown();   // failed to listen
    }
}
