/* Stand-in for the Agora RTM servers (Agora RTM 1.x SDK, io.agora.rtm; native library and Agora servers,
   not usable here): one in-process registry shared by every RtmClient of this JVM: who is logged in
   (per app id), who is in which channel, messages kept for offline peers, uploaded media. All callbacks
   run on one thread ("rtm-callbacks"). */
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

final class RtmHub {
    static final Object LOCK = new Object();
    /** appId/userId -> the client logged in as that user. */
    static final Map<String, RtmClient> ONLINE = new HashMap<>();
    /** appId/channelId -> the channel objects that joined it, in join order. */
    static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();
    /** appId/userId -> messages kept while the user was offline. */
    static final Map<String, List<Object[]>> OFFLINE = new HashMap<>();
    /** mediaId -> uploaded bytes. */
    static final Map<String, byte[]> MEDIA = new HashMap<>();
    private static final AtomicLong MEDIA_SEQ = new AtomicLong(1);
    private static long lastTs;

    private static final ExecutorService CALLBACKS = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rtm-callbacks");
        t.setDaemon(true);
        return t;
    });

    private RtmHub() {
    }

    static String key(String appId, String id) {
        return appId + "/" + id;
    }

    static String newMediaId() {
        return "media-" + MEDIA_SEQ.getAndIncrement();
    }

    /** Receive time of the hub: strictly increasing milliseconds. LOCK is held. */
    static long nextTs() {
        lastTs = Math.max(System.currentTimeMillis(), lastTs + 1);
        return lastTs;
    }

    static void post(Runnable r) {
        CALLBACKS.execute(() -> {
            try {
                r.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        });
    }

    static <T> void fail(ResultCallback<T> cb, int code, String description) {
        if (cb != null) {
            post(() -> cb.onFailure(new ErrorInfo(code, description)));
        }
    }

    static <T> void succeed(ResultCallback<T> cb, T value) {
        if (cb != null) {
            post(() -> cb.onSuccess(value));
        }
    }

    static List<RtmChannel> channelMembers(String appId, String channelId) {
        List<RtmChannel> list = CHANNELS.get(key(appId, channelId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Waits until every callback posted so far has run; false on timeout (for tests). */
    static boolean awaitCallbacks(long timeoutMs) {
        Future<?> f = CALLBACKS.submit(() -> { });
        try {
            f.get(timeoutMs, TimeUnit.MILLISECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
