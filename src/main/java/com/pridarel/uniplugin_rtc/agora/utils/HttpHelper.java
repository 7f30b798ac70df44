package com.pridarel.uniplugin_rtc.agora.utils;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Posts JSON to the message-log server. setEnv picks the server (0 test, 1 release); post sends
 * asynchronously and answers on OkHttp's thread: sucess with the body of a 2xx answer, otherwise
 * fail with the HTTP status (or -1 when no answer came) and a message.
 */
public class HttpHelper {
    private static final String TAG = "HttpHelper";

    public static final int ENV_TEST = 0;
    public static final int ENV_RELEASE = 1;

    private static final String[] BASE_URLS = {
            "https://api.app.example/",
            "https://api.chatapp.example/"
    };

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    private static volatile int env = ENV_TEST;

    /**
     * Out-of-range values are ignored.
     */
    public static void setEnv(int environment) {
        if (environment >= 0 && environment < BASE_URLS.length) {
            env = environment;
        }
    }

    /**
     * path is relative to the server, e.g. "v1/agora/receivemsglog".
     */
    public static void post(String path, String json, final ReqCallback callback) {
        String url = BASE_URLS[env] + path;
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, json == null ? "" : json))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "post " + url + " failed: " + e);
                if (callback != null) {
                    callback.fail(-1, String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (callback == null) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        callback.sucess(body);
                    } else {
                        callback.fail(response.code(), body.isEmpty() ? response.message() : body);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
