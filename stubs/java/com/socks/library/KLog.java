/* Stand-in for KLog (com.socks.library), not served by any registry: the logging calls this app makes, written to android.util.Log. */
package com.socks.library;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Logs through {@link Log}. Without a tag, the tag is the simple name of the calling class and the
 * message is prefixed with the calling method and line, e.g. {@code [onCreate:42] text}.
 */
public final class KLog {

    private static final String DEFAULT_TAG = "KLog";
    private static boolean sShowLog = true;
    private static String sGlobalTag = null;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        sShowLog = isShowLog;
    }

    public static void init(boolean isShowLog, String tag) {
        sShowLog = isShowLog;
        sGlobalTag = tag;
    }

    public static void v() { print(Log.VERBOSE, null, "execute"); }
    public static void v(Object msg) { print(Log.VERBOSE, null, msg); }
    public static void v(String tag, Object... objects) { print(Log.VERBOSE, tag, objects); }

    public static void d() { print(Log.DEBUG, null, "execute"); }
    public static void d(Object msg) { print(Log.DEBUG, null, msg); }
    public static void d(String tag, Object... objects) { print(Log.DEBUG, tag, objects); }

    public static void i() { print(Log.INFO, null, "execute"); }
    public static void i(Object msg) { print(Log.INFO, null, msg); }
    public static void i(String tag, Object... objects) { print(Log.INFO, tag, objects); }

    public static void w() { print(Log.WARN, null, "execute"); }
    public static void w(Object msg) { print(Log.WARN, null, msg); }
    public static void w(String tag, Object... objects) { print(Log.WARN, tag, objects); }

    public static void e() { print(Log.ERROR, null, "execute"); }
    public static void e(Object msg) { print(Log.ERROR, null, msg); }
    public static void e(String tag, Object... objects) { print(Log.ERROR, tag, objects); }

    /** Pretty-prints a JSON object or array text at DEBUG level; anything else is logged as it is. */
    public static void json(String jsonFormat) { json(null, jsonFormat); }

    public static void json(String tag, String jsonFormat) {
        String text = jsonFormat;
        if (jsonFormat != null) {
            try {
                String trimmed = jsonFormat.trim();
                if (trimmed.startsWith("{")) {
                    text = new JSONObject(trimmed).toString(4);
                } else if (trimmed.startsWith("[")) {
                    text = new JSONArray(trimmed).toString(4);
                }
            } catch (Exception ignored) {
                // not JSON: logged unchanged
            }
        }
        print(Log.DEBUG, tag, text);
    }

    private static void print(int priority, String tag, Object... objects) {
        if (!sShowLog) {
            return;
        }
        StackTraceElement caller = findCaller();
        String useTag = !TextUtils.isEmpty(tag) ? tag
                : !TextUtils.isEmpty(sGlobalTag) ? sGlobalTag
                : caller != null ? simpleName(caller.getClassName()) : DEFAULT_TAG;
        StringBuilder message = new StringBuilder();
        if (caller != null) {
            message.append('[').append(caller.getMethodName()).append(':').append(caller.getLineNumber()).append("] ");
        }
        message.append(describe(objects));
        String text = message.toString();
        // Log drops what goes past about 4000 characters, so long texts go out in pieces.
        final int max = 4000;
        if (text.length() <= max) {
            Log.println(priority, useTag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += max) {
            Log.println(priority, useTag, text.substring(start, Math.min(text.length(), start + max)));
        }
    }

    /**
     * In this stub, several objects are joined on one line with single spaces, while KLog itself
     * puts each one on its own line as Param[i] = value.
     */
    private static String describe(Object[] objects) {
        if (objects == null) {
            return "null";
        }
        if (objects.length == 1) {
            return String.valueOf(objects[0]);
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < objects.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(objects[i]);
        }
        return builder.toString();
    }

    private static StackTraceElement findCaller() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        for (StackTraceElement element : trace) {
            if (!element.getClassName().equals(KLog.class.getName())) {
                return element;
            }
        }
        return null;
    }

    private static String simpleName(String className) {
        String name = className.substring(className.lastIndexOf('.') + 1);
        int inner = name.indexOf('$');
        return inner > 0 ? name.substring(0, inner) : name;
    }
}
