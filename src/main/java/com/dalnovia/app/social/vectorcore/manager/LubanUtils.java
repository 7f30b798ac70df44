package com.dalnovia.app.social.vectorcore.manager;

import android.content.Context;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Image compression with Luban before an upload.
 */
public class LubanUtils {

    /**
     * Files of this many KB or less are not compressed (handed back as they are).
     */
    private static final int IGNORE_SIZE_KB = 100;

    private LubanUtils() {
    }

    /**
     * Told how a compression went.
     */
    public interface CompressListener {
        void onStart();

        /**
         * @param file the compressed image in the target folder, or the source when it was small
         *             enough already
         */
        void onSuccess(File file);

        void onError(Throwable e);
    }

    /**
     * Compresses the image {@code srcPath} into the folder {@code targetDir} (made if missing) in
     * the background and reports to {@code listener}.
     */
    public static void compress(Context context, String srcPath, String targetDir, final CompressListener listener) {
        Luban.with(context)
                .load(srcPath)
                .ignoreBy(IGNORE_SIZE_KB)
                .setTargetDir(targetDir)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        if (listener != null) {
                            listener.onStart();
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (listener != null) {
                            listener.onSuccess(file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    }
                })
                .launch();
    }
}
