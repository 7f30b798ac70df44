package com.dalnovia.app.social.vectorcore.utils;

import android.text.TextUtils;

import java.io.File;

/**
 * File and folder helpers.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Makes the folder {@code dirPath} with any missing parents. True when it exists afterwards.
     */
    public static boolean createFilePath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File dir = new File(dirPath);
        if (dir.isDirectory()) {
            return true;
        }
        return dir.mkdirs() || dir.isDirectory();
    }

    /**
     * Deletes the file (or the folder with everything in it) at {@code path}. True when nothing is
     * left there afterwards.
     */
    public static boolean delFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
        return file.delete() || !file.exists();
    }
}
