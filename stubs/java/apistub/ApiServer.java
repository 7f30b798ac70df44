/* Stand-in for the app's HTTP API servers (api.social.example, api.social-app.example, api.chatapp.example,
 * api.backend.example, api.app.example, api.example), its image storage (images.example) and WeChat's OAuth server
 * (api.weixin.qq.com, see WeChatOAuth), which cannot be had here: one small server, state in memory, every answer
 * computed from the requests it got. */
package apistub;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start: {@code ApiServer.startHttps(443)} (https with the keystore named by system property
 * {@code test.server.keystore}, password {@code test.server.keystore.password}, default "changeit") and/or
 * {@code ApiServer.start(port)} (plain http: quick checks, and port 80 for clients that reach images.example over
 * http). Every server started from one loaded ApiServer class shares the one {@link Store} (under Robolectric:
 * one per sandbox); {@link #reset()} empties it. Requests are routed by Host header and path (/v1/...); a host
 * that is none of the app's (e.g. 127.0.0.1 in a curl check) is matched on the path alone. Answers are the
 * envelope {"code", "msg", "data"} (see Call); what a test reads or sets directly is on {@link Store}.
 * {@link #startHttps(int)} also opens the customer-service chat socket (see ChatSocket) on {@link #CHAT_SOCKET_PORT}.
 */
public final class ApiServer {

    /** Hosts whose paths start with /v1/, and the storage host. */
    public static final String[] API_HOSTS = {"api.social.example", "api.social-app.example",
            "api.chatapp.example", "api.backend.example", "api.app.example", "api.example"};
    public static final String IMAGES_HOST = "images.example";

    /** Receives what the server pushes to a user outside HTTP (the IM stand-in registers one). */
    public interface Relay {
        /** An AIM-style custom message: type (e.g. 1000 call signal, 108/109/113/114 system notices),
         *  binaryData = JSON text, extension = message extension (never null). */
        void custom(int from, int to, int type, String binaryData, Map<String, String> extension);

        /** A row added to a customer-service conversation (same shape as user/msglist rows). */
        default void chat(int uid, int cid, JSONObject row) { }
    }

    interface Handler { Object handle(Call c); }

    private static final Store STORE = new Store();
    private static final Map<String, Handler> ROUTES = new HashMap<>();   // "host METHOD path"
    private static final Map<String, Handler> BY_PATH = new HashMap<>();  // "METHOD path"

    static {
        LoginApi.register();
        UserApi.register();
        GeneralApi.register();
        MessageApi.register();
    }

    /** Registers a handler for METHOD host/v1/path on each of the given hosts. */
    static void route(String method, String path, Handler h, String... hosts) {
        for (String host : hosts) ROUTES.put(host + " " + method + " " + path, h);
        BY_PATH.putIfAbsent(method + " " + path, h);
    }

    /** Port of the chat socket that {@link #startHttps(int)} opens beside the https server (wss, same certificate). */
    public static final int CHAT_SOCKET_PORT = Integer.getInteger("apistub.chat.port", 8443);

    private final HttpServer server;
    private final ExecutorService pool;
    private ChatSocket chatSocket;

    private ApiServer(HttpServer server) {
        this.server = server;
        this.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apistub");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", this::serve);
        server.setExecutor(pool);
        server.start();
    }

    /** Plain http on the given port (0 = any free port; see {@link #port()}). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(HttpServer.create(new InetSocketAddress(port), 0));
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    /** https on the given port with the keystore of system property {@code test.server.keystore}. */
    public static ApiServer startHttps(int port) {
        String path = System.getProperty("test.server.keystore");
        if (path == null) throw new IllegalStateException("system property test.server.keystore is not set");
        return startHttps(port, path, System.getProperty("test.server.keystore.password", "changeit"));
    }

    /** https on the given port with a PKCS12 keystore holding the server's key and certificate. */
    public static ApiServer startHttps(int port, String keystore, String password) {
        try {
            char[] pw = password.toCharArray();
            KeyStore ks;
            try {
                ks = KeyStore.getInstance("PKCS12", "SUN");
            } catch (java.security.NoSuchProviderException | java.security.KeyStoreException e) {
                ks = KeyStore.getInstance("PKCS12");
            }
            try (InputStream in = new FileInputStream(keystore)) {
                ks.load(in, pw);
            }
            // The first TLS provider installed: under Robolectric that is Conscrypt (the JDK's SunJSSE cannot start
            // its engines there: its EC curve table fails on Conscrypt's AlgorithmParameters).
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            SSLContext ssl = SSLContext.getInstance("TLS");
            kmf.init(ks, pw);
            ssl.init(kmf.getKeyManagers(), null, null);
            HttpsServer s = HttpsServer.create(new InetSocketAddress(port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            ApiServer api = new ApiServer(s);
            api.chatSocket = ChatSocket.open(STORE, CHAT_SOCKET_PORT, ssl);
            return api;
        } catch (IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException("cannot start https on port " + port + " with " + keystore, e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        if (chatSocket != null) chatSocket.close();
        server.stop(0);
        pool.shutdownNow();
    }

    /**
     * Starts the server and waits. Arguments: {@code [httpPort]}; with system property test.server.keystore set it
     * also answers https on port 443 (or {@code -Dapistub.https.port}).
     */
    public static void main(String[] args) throws InterruptedException {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer http = start(httpPort);
        System.out.println("apistub: http on port " + http.port());
        if (System.getProperty("test.server.keystore") != null) {
            ApiServer https = startHttps(Integer.getInteger("apistub.https.port", 443));
            System.out.println("apistub: https on port " + https.port());
        }
        Thread.currentThread().join();
    }

    // ---- what tests read and set (the server's own side, not reachable over HTTP) ----

    public static Store store() { return STORE; }

    /** The last verification code the server "sent" to this phone number or e-mail address, or null. */
    public static String lastCode(String phoneOrEmail) { return STORE.lastCode(phoneOrEmail); }

    /** A code that WeChat's OAuth server issues for this WeChat user (what WeChat hands the app once the user agrees). */
    public static String weChatCode(String weChatUser, String scope) {
        synchronized (STORE) {
            return WeChatOAuth.issue(STORE, weChatUser, scope);
        }
    }

    /**
     * The IM stand-in's receiver of pushes (call signals, system notices, customer-service chat rows). It is called
     * on the server's request thread after the store's lock is released; {@link Store#outbox()} keeps every push.
     */
    public static void setRelay(Relay relay) { STORE.setRelay(relay); }

    /** Forgets all accounts, tokens, lists and uploads (the seeded service account comes back). */
    public static void reset() { STORE.reset(); }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String host = hostOf(ex);
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            byte[] body = readAll(ex.getRequestBody());
            if (IMAGES_HOST.equals(host)) {
                synchronized (STORE) {
                    Images.serve(STORE, ex, method, path.substring(1), body);
                }
                return;
            }
            if (WeChatOAuth.HOST.equals(host) && WeChatOAuth.ACCESS_TOKEN_PATH.equals(path)) {
                Call c = new Call(STORE, host, method, path, ex.getRequestHeaders(), ex.getRequestURI().getRawQuery(), body);
                String out;
                synchronized (STORE) {
                    out = WeChatOAuth.accessToken(c);
                }
                send(ex, 200, "application/json;charset=UTF-8", out);
                return;
            }
            if (!path.startsWith("/v1/")) {
                send(ex, 404, "application/json", Call.envelope(404, "no such path: " + path, null));
                return;
            }
            String p = path.substring(4);
            Handler h = ROUTES.get(host + " " + method + " " + p);
            if (h == null && !isApiHost(host)) h = BY_PATH.get(method + " " + p);
            if (h == null) {
                send(ex, 404, "application/json", Call.envelope(404, "no such endpoint: " + method + " " + host + path, null));
                return;
            }
            Call c = new Call(STORE, host, method, p, ex.getRequestHeaders(), ex.getRequestURI().getRawQuery(), body);
            String out;
            synchronized (STORE) {
                try {
                    out = Call.envelope(0, "ok", h.handle(c));
                } catch (Call.Fail f) {
                    out = Call.envelope(f.code, f.getMessage(), f.data);
                }
            }
            STORE.flush();
            send(ex, 200, "application/json;charset=UTF-8", out);
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", Call.envelope(500, String.valueOf(e), null));
        } finally {
            ex.close();
        }
    }

    private static boolean isApiHost(String host) {
        for (String h : API_HOSTS) if (h.equals(host)) return true;
        return false;
    }

    private static String hostOf(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        if (h == null) return "";
        int colon = h.lastIndexOf(':');
        if (colon > 0 && h.indexOf(']') < colon) h = h.substring(0, colon);
        return h.toLowerCase();
    }

    static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        send(ex, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Routes registered so far, for a look at what is answered. */
    public static List<String> routes() {
        List<String> all = new ArrayList<>(ROUTES.keySet());
        java.util.Collections.sort(all);
        return all;
    }
}
