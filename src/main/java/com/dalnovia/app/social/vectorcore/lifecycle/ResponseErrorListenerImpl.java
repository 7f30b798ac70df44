/*
 * Handles request failures: handleResponseError logs the throwable under the Catch-Error tag and
 * shows a snackbar with the text chosen by messageOf, which maps the exception's type, and for
 * HTTP errors its status code, to a fixed user message.
 */
package com.dalnovia.app.social.vectorcore.lifecycle;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Turns every error of a request into a short message for the user and logs it.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        Timber.tag("Catch-Error").w(t);
        ArmsUtils.snackbarText(messageOf(t));
    }

    /**
     * Short message for each kind of error: no network, timeout, no connection, certificate,
     * HTTP status, unreadable data.
     */
    private String messageOf(Throwable t) {
        // Checks run in order and the first match wins; SocketTimeoutException is itself an
        // InterruptedIOException, so both get the timeout text, and any type not listed, such as a
        // plain IOException, gets the unknown-error text.
        if (t instanceof UnknownHostException) {
            return "网络不可用";
        } else if (t instanceof SocketTimeoutException || t instanceof InterruptedIOException) {
            return "请求网络超时";
        } else if (t instanceof ConnectException) {
            return "无法连接服务器";
        } else if (t instanceof SSLException) {
            return "安全连接失败";
        } else if (t instanceof HttpException) {
            return convertStatusCode((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof JsonIOException
                || t instanceof ParseException || t instanceof JSONException
                || t instanceof com.alibaba.fastjson.JSONException) {
            return "数据解析错误";
        }
        return "未知错误";
    }

    private String convertStatusCode(HttpException httpException) {
        int code = httpException.code();
        switch (code) {
            // Only these status codes get a fixed text without the number.
            case 401:
                return "登录已失效，请重新登录";
            case 403:
                return "请求被服务器拒绝";
            case 404:
                return "请求地址不存在";
            case 500:
                return "服务器发生错误";
            case 502:
            case 503:
            case 504:
                return "服务器暂时不可用";
            default:
                // Codes without a case are split at 500: 501 gives the server-error text with
                // (501) appended, 418 the request-failed text with (418).
                return code >= 500 ? "服务器发生错误(" + code + ")" : "请求失败(" + code + ")";
        }
    }
}
