/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/** Sees every HTTP request before it is sent and every response before the caller gets it. */
public interface GlobalHttpHandler {
    /**
     * @param httpResult the response body as text (null when it is not text or cannot be read)
     * @return the response handed on to the caller (the given one or a replacement)
     */
    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    /** @return the request that is really sent (the given one or a rebuilt one) */
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
