/* Stand-in for ProgressManager (me.jessyan.progressmanager), not served by any registry: the members this app calls. */
package me.jessyan.progressmanager;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Download progress per url: {@link #with} adds a network interceptor to an OkHttpClient builder; every response
 * of that client whose url has listeners (see {@link #addResponseListener}) reports its progress to them while
 * its body is read.
 */
public final class ProgressManager {
    private static volatile ProgressManager sInstance;

    /** Least time between two progress reports of one transfer. */
    public static final long DEFAULT_REFRESH_TIME = 150;

    private final Map<String, List<ProgressListener>> mResponseListeners = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final AtomicLong mIds = new AtomicLong(SystemClock.elapsedRealtime());
    private final Interceptor mInterceptor = this::intercept;
    private volatile long mRefreshTime = DEFAULT_REFRESH_TIME;

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        if (sInstance == null) {
            synchronized (ProgressManager.class) {
                if (sInstance == null) {
                    sInstance = new ProgressManager();
                }
            }
        }
        return sInstance;
    }

    /** Makes the client built from this builder report download progress. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) {
            throw new NullPointerException("builder == null");
        }
        if (!builder.networkInterceptors().contains(mInterceptor)) {
            builder.addNetworkInterceptor(mInterceptor);
        }
        return builder;
    }

    /** Listens to the downloads of this url (each later download of it reports to the listener). */
    public void addResponseListener(String url, ProgressListener listener) {
        if (url == null || listener == null) {
            throw new NullPointerException("url and listener are required");
        }
        String key = key(url);
        synchronized (mResponseListeners) {
            List<ProgressListener> list = mResponseListeners.get(key);
            if (list == null) {
                list = new ArrayList<>();
                mResponseListeners.put(key, list);
            }
            if (!list.contains(listener)) {
                list.add(listener);
            }
        }
    }

    public void setRefreshTime(long refreshTime) {
        this.mRefreshTime = Math.max(0, refreshTime);
    }

    private Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        List<ProgressListener> listeners = listenersOf(request.url().toString());
        if (listeners == null) {
            return chain.proceed(request);
        }
        long id = mIds.incrementAndGet();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException | RuntimeException e) {
            for (ProgressListener listener : listeners) {
                mHandler.post(() -> listener.onError(id, e));
            }
            throw e;
        }
        if (response.body() == null) {
            return response;
        }
        return response.newBuilder()
                .body(new ProgressResponseBody(mHandler, response.body(), listeners, mRefreshTime, id))
                .build();
    }

    /** A copy of the listeners of this url, or null when it has none. */
    private List<ProgressListener> listenersOf(String url) {
        synchronized (mResponseListeners) {
            List<ProgressListener> list = mResponseListeners.get(key(url));
            return list == null || list.isEmpty() ? null : new ArrayList<>(list);
        }
    }

    private static String key(String url) {
        HttpUrl parsed = HttpUrl.parse(url.trim());
        return parsed != null ? parsed.toString() : url.trim();
    }
}
