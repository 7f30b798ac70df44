package com.dalnovia.app.social.sevennight.base.request.ali;

import android.app.Application;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.socks.library.KLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;

/**
 * Uploads and downloads files on the app's object storage (Aliyun OSS, reached as
 * https://images.example/&lt;key&gt;). The storage's temporary (STS) key comes from the API
 * (GET oss/gettoken) and is shared by every instance until shortly before it expires.
 * <p>
 * Work that needs the network runs on the calling thread when that is a worker, and on an io
 * thread when called from the main thread; listeners are then called on that thread.
 */
public class AliQuickStrategy {

    /** Where uploaded files are served: the uploaded file's URL is this plus its object key. */
    public static final String OSS_ENDPOINT = "https://images.example";
    public static final String OSS_URL_PREFIX = OSS_ENDPOINT + "/";
    /** Bucket used when the token answer names none; with this endpoint it is not part of the URL. */
    private static final String DEFAULT_BUCKET = "sevennight";
    /** A key is renewed this long before it expires. */
    private static final long RENEW_MARGIN_MS = 5 * 60 * 1000L;
    /** How long a key is trusted when its expiry cannot be read. */
    private static final long DEFAULT_LIFETIME_MS = 30 * 60 * 1000L;

    private static OSS sClient;
    private static String sBucket = DEFAULT_BUCKET;
    private static long sExpiresAt;

    /**
     * Fetches the storage key now (in the background), so that the first upload does not wait for
     * it. Failures are only logged: the next upload tries again.
     */
    public void initConfig() {
        Schedulers.io().scheduleDirect(() -> {
            try {
                client();
            } catch (Exception e) {
                KLog.e("OSS token: " + e);
            }
        });
    }

    /**
     * A new object key for a local file: prefix/yyyyMMdd/random id, keeping the file's extension,
     * e.g. "wall/20240105/9f0c….jpg".
     */
    public String generateObjectKey(String prefix, String localPath) {
        String ext = "";
        if (localPath != null) {
            String name = localPath.substring(localPath.lastIndexOf('/') + 1);
            int dot = name.lastIndexOf('.');
            if (dot >= 0 && dot < name.length() - 1) {
                ext = name.substring(dot).toLowerCase(Locale.US);
            }
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return (TextUtils.isEmpty(prefix) ? "" : prefix + "/") + day + "/"
                + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    /**
     * Uploads the file at localPath under objectKey (then at {@link #OSS_URL_PREFIX} + objectKey).
     * The listener hears the progress and, once the storage has the whole file, onComplete with the
     * key; a failed upload is logged and not reported.
     */
    public void uploadFileSync(String objectKey, String localPath, OSSUploadListener listener) {
        run(() -> {
            try {
                PutObjectRequest request = new PutObjectRequest(sBucketOf(), cleanKey(objectKey), localPath);
                request.setProgressCallback((req, currentSize, totalSize) -> {
                    if (listener != null) {
                        listener.onProgress(req, currentSize, totalSize);
                    }
                });
                client().putObject(request);
                if (listener != null) {
                    listener.onComplete(objectKey);
                }
            } catch (Exception e) {
                KLog.e("OSS upload of " + localPath + " failed: " + e);
            }
        });
    }

    /**
     * Downloads the object relativePath into saveDir/fileName. The callback gets
     * (PULL, PULL_SUCCESS, "", null, the file's path) or (PULL, PULL_FAILURE, the reason, null, null).
     */
    public void downLoadFile(String relativePath, String saveDir, String fileName, JXResultCallback<?> callback) {
        run(() -> {
            File target = new File(saveDir, fileName);
            try {
                GetObjectResult result = client().getObject(new GetObjectRequest(sBucketOf(), cleanKey(relativePath)));
                File dir = target.getParentFile();
                if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                    throw new IOException("cannot create " + dir);
                }
                try (InputStream in = result.getObjectContent(); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                if (callback != null) {
                    callback.callback(EngineCode.MESSAGE.PULL, EngineCode.MESSAGE.PULL_SUCCESS, "", null, target.getAbsolutePath());
                }
            } catch (Exception e) {
                KLog.e("OSS download of " + relativePath + " failed: " + e);
                //noinspection ResultOfMethodCallIgnored
                target.delete();
                if (callback != null) {
                    callback.callback(EngineCode.MESSAGE.PULL, EngineCode.MESSAGE.PULL_FAILURE, String.valueOf(e.getMessage()), null, null);
                }
            }
        });
    }

    private static void run(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Schedulers.io().scheduleDirect(task);
        } else {
            task.run();
        }
    }

    /** OSS refuses keys that start with a slash. */
    private static String cleanKey(String key) {
        String k = key == null ? "" : key;
        while (k.startsWith("/")) {
            k = k.substring(1);
        }
        return k;
    }

    private static synchronized String sBucketOf() throws Exception {
        client();
        return sBucket;
    }

    /**
     * The client for the current key, fetching a new key (GET oss/gettoken) when there is none or
     * it is about to expire. Blocks while fetching, so it must not run on the main thread.
     */
    private static synchronized OSS client() throws Exception {
        if (sClient != null && System.currentTimeMillis() < sExpiresAt - RENEW_MARGIN_MS) {
            return sClient;
        }
        Application app = AppManager.getAppManager().getApplication();
        ResponseVo<OSSTokenEntity> vo = ArmsUtils.obtainAppComponentFromContext(app)
                .repositoryManager()
                .obtainRetrofitService(IOSSTokenService.class)
                .visitOSSToken()
                .blockingFirst();
        OSSTokenEntity token = vo.getData();
        if (!vo.isSuccess() || token == null || TextUtils.isEmpty(token.AccessKeyId)) {
            throw new IOException("no OSS token: " + vo.getCode() + " " + vo.getMessage());
        }
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(2);
        conf.setHttpDnsEnable(false);
        OSSLog.disableLog();
        sClient = new OSSClient(app, OSS_ENDPOINT,
                new OSSStsTokenCredentialProvider(token.AccessKeyId, token.AccessKeySecret, token.SecurityToken), conf);
        sBucket = TextUtils.isEmpty(token.bucket) ? DEFAULT_BUCKET : token.bucket;
        sExpiresAt = expiry(token.Expiration);
        return sClient;
    }

    /** Expiration reads like "2024-01-05T12:00:00Z" (UTC). */
    private static long expiry(String expiration) {
        if (!TextUtils.isEmpty(expiration)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(expiration).getTime();
            } catch (ParseException e) {
                KLog.e("OSS token expiry unreadable: " + expiration);
            }
        }
        return System.currentTimeMillis() + DEFAULT_LIFETIME_MS;
    }

    /**
     * Told how an upload goes.
     */
    public interface OSSUploadListener {
        void onProgress(PutObjectRequest request, long currentSize, long totalSize);

        /** The storage holds the whole file under objectKey. */
        void onComplete(String objectKey);
    }

    /**
     * GET https://api.backend.example/v1/oss/gettoken: a temporary key of the object storage for the
     * signed-in user.
     */
    public interface IOSSTokenService {
        @GET("https://api.backend.example/v1/oss/gettoken")
        Observable<ResponseVo<OSSTokenEntity>> visitOSSToken();
    }

    /**
     * The temporary key (Aliyun STS names) and, optionally, the bucket it is for.
     */
    public static class OSSTokenEntity {
        public String AccessKeyId;
        public String AccessKeySecret;
        public String SecurityToken;
        public String Expiration;
        public String bucket;
    }
}
