package com.dalnovia.app.social.vectorcore.lifecycle;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Base of the app's global HTTP handler: hands every request and response on unchanged.
 * Subclasses override the two hooks to add headers or to replace a response (token refresh).
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    protected final Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /**
     * Called with each response before its caller sees it; {@code httpResult} is its body as text
     * (null when unreadable). Returns the response to hand on, here the same one.
     */
    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        return response;
    }

    /**
     * Called with each request before it is sent. Returns the request to send, here the same one.
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }
}
