package com.dalnovia.app.social.vectorcore.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Facts about this device and app sent to the servers: a stable device sign, the app's version
 * code, the device's name and type.
 */
public class DeviceInfoUtils {

    private static final String SP_NAME = "vectorcore_device";
    private static final String KEY_DEVICE_UUID = "device_uuid";
    /**
     * ANDROID_ID that a batch of old devices shared, so it says nothing about the device.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    private static volatile String sPhoneSign;

    private DeviceInfoUtils() {
    }

    /**
     * A sign that stays the same for this device and app install: the MD5 of the device's
     * ANDROID_ID and model, or, where no usable ANDROID_ID exists, of a random id made once and
     * kept in this app's preferences.
     */
    @SuppressLint("HardwareIds")
    public static String getPhoneSign(Context context) {
        if (sPhoneSign != null) {
            return sPhoneSign;
        }
        synchronized (DeviceInfoUtils.class) {
            if (sPhoneSign == null) {
                Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                String androidId = null;
                try {
                    androidId = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception ignored) {
                    // No content resolver answer: fall back to the stored id below.
                }
                String seed;
                if (!TextUtils.isEmpty(androidId) && !BROKEN_ANDROID_ID.equals(androidId)) {
                    seed = androidId + Build.MANUFACTURER + Build.MODEL;
                } else {
                    SharedPreferences sp = app.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
                    String uuid = sp.getString(KEY_DEVICE_UUID, null);
                    if (TextUtils.isEmpty(uuid)) {
                        uuid = UUID.randomUUID().toString();
                        sp.edit().putString(KEY_DEVICE_UUID, uuid).commit();
                    }
                    seed = uuid;
                }
                sPhoneSign = MD5Util.getMD5Str(seed);
            }
            return sPhoneSign;
        }
    }

    /**
     * versionCode of this app from its package info; 0 if it cannot be read.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Maker and model, e.g. "Google Pixel 6"; the model alone when it already starts with the
     * maker's name.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return (manufacturer + " " + model).trim();
    }

    /**
     * Kind of client this is, as the servers name it ("android", the same value the app sends in
     * its ClientType header).
     */
    public static String getDeviceType() {
        return "android";
    }
}
