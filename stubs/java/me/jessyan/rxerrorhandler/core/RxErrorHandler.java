/* Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler), not served by any registry: the members this app calls. */
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/** Holds the app context and the listener every ErrorHandleSubscriber reports its errors to. */
public final class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener == null ? ResponseErrorListener.EMPTY : listener;
    }

    public Context getContext() {
        return context;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return listener;
    }

    /** Hands an error to the listener. */
    public void handleError(Throwable t) {
        listener.handleResponseError(context, t);
    }
}
