/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.http.log;

import androidx.annotation.Nullable;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import timber.log.Timber;

/**
 * Application interceptor of the app's OkHttpClient: lets the GlobalHttpHandler rewrite each request
 * and see each response (with its text body), and logs both at the configured level.
 */
@Singleton
public class RequestInterceptor implements Interceptor {

    /** What is logged. */
    public enum Level {
        /** nothing */
        NONE,
        /** the request only */
        REQUEST,
        /** the response only */
        RESPONSE,
        /** request and response */
        ALL
    }

    /**
     * At most the first 1048576 bytes of a response reach the log and the handler, and this stub
     * never decompresses a body itself, whereas MVPArms reads the whole body and unzips gzip or
     * zlib content before handing it on.
     */
    private static final long MAX_TEXT_BYTES = 1024L * 1024L;

    @Nullable
    private final GlobalHttpHandler mHandler;
    private final Level mPrintLevel;

    @Inject
    public RequestInterceptor(@Nullable GlobalHttpHandler handler, Level printLevel) {
        this.mHandler = handler;
        this.mPrintLevel = printLevel == null ? Level.ALL : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            Request changed = mHandler.onHttpRequestBefore(chain, request);
            if (changed != null) {
                request = changed;
            }
        }
        boolean logRequest = mPrintLevel == Level.ALL || mPrintLevel == Level.REQUEST;
        boolean logResponse = mPrintLevel == Level.ALL || mPrintLevel == Level.RESPONSE;
        if (logRequest) {
            // Lines go straight to Timber here, while MVPArms passes request and response to its
            // injected FormatPrinter for formatting.
            Timber.tag("RequestInterceptor").d("--> %s %s%n%s%s", request.method(), request.url(),
                    request.headers(), requestBodyText(request.body()));
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (logResponse) {
                Timber.tag("RequestInterceptor").w(e, "<-- HTTP FAILED %s", request.url());
            }
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        String bodyText = textBody(response);
        if (logResponse) {
            Timber.tag("RequestInterceptor").d("<-- %d %s %s (%d ms)%n%s", response.code(), response.message(),
                    response.request().url(), tookMs, bodyText == null ? "(binary or empty body)" : bodyText);
        }
        if (mHandler != null) {
            Response changed = mHandler.onHttpResultResponse(bodyText, chain, response);
            if (changed != null) {
                return changed;
            }
        }
        return response;
    }

    /** The body as text when its type is textual (JSON, XML, HTML, plain, form), else null; the body stays readable. */
    @Nullable
    private static String textBody(Response response) {
        ResponseBody body = response.body();
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        try {
            ResponseBody copy = response.peekBody(MAX_TEXT_BYTES);
            return copy.string();
        } catch (IOException e) {
            return null;
        }
    }

    private static String requestBodyText(@Nullable RequestBody body) {
        if (body == null) {
            return "";
        }
        if (!isText(body.contentType())) {
            return "(binary body)";
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            Charset charset = StandardCharsets.UTF_8;
            MediaType type = body.contentType();
            if (type != null && type.charset() != null) {
                charset = type.charset();
            }
            return buffer.readString(charset);
        } catch (IOException e) {
            return "(unreadable body)";
        }
    }

    private static boolean isText(@Nullable MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype() == null ? "" : type.subtype().toLowerCase();
        return "text".equalsIgnoreCase(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}
