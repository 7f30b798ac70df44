package com.dalnovia.app.social.vectorcore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * Key/value store on one SharedPreferences file of the app. {@link #initialize(Context)} is called
 * once at start; after that a null context may be passed to every method.
 */
public class SPUtils {

    /**
     * Name of the preferences file.
     */
    public static final String FILE_NAME = "share_data";

    private static Context sAppContext;

    private SPUtils() {
    }

    /**
     * Keeps the application context for calls that come without one.
     */
    public static void initialize(Context context) {
        if (context != null) {
            sAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    private static SharedPreferences sp(Context context) {
        Context c = context != null ? context : sAppContext;
        if (c == null) {
            throw new IllegalStateException("SPUtils.initialize(Context) has not been called");
        }
        return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores {@code object} under {@code key}, by its type (String, Integer, Boolean, Float, Long,
     * a Set of Strings; anything else as its toString()). A null value removes the key.
     */
    @SuppressWarnings("unchecked")
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Set) {
            editor.putStringSet(key, (Set<String>) object);
        } else {
            editor.putString(key, object.toString());
        }
        editor.apply();
    }

    /**
     * The int under {@code key}, or {@code defaultValue} when there is none (or it is not an int).
     */
    public static int getInt(Context context, String key, int defaultValue) {
        try {
            return sp(context).getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * The String under {@code key}, or {@code defaultValue} when there is none (or it is not a
     * String).
     */
    public static String getString(Context context, String key, String defaultValue) {
        try {
            return sp(context).getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }
}
