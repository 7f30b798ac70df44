package com.dalnovia.app.social.vectorcore.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads this app's package info.
 */
public class PkgManagerUtils {

    private PkgManagerUtils() {
    }

    /**
     * versionName of this app, e.g. "3.1.3"; "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
