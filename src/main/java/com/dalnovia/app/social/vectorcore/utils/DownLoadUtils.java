/*
 * Fetches the image file through Glide on a worker thread, reads its type from the file header,
 * and writes a copy into the shared Pictures album folder, then posts a toast with the result to
 * the main thread. On Android 10 and later the copy goes through MediaStore as a pending entry
 * that is published only after the bytes are written. Older releases write straight into the
 * public Pictures folder and ask the media scanner to index the new file.
 */
package com.dalnovia.app.social.vectorcore.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import timber.log.Timber;

/**
 * Downloads pictures into the device's photo album.
 */
public class DownLoadUtils {

    private static final String ALBUM_DIR = "SevenNight";

    private DownLoadUtils() {
    }

    /**
     * Downloads the image at {@code url} (through Glide, so a picture already shown comes from
     * its cache) on a background thread and adds it to the album (Pictures/SevenNight). Returns at
     * once; a short notice tells the user how it went.
     */
    public static void saveImgToAlbum(Context context, String url) {
        // The application context is kept so the worker thread and the later toast do not hold on
        // to a caller such as an Activity.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (TextUtils.isEmpty(url)) {
            notify(app, "图片地址为空");
            return;
        }
        new Thread(() -> {
            boolean ok;
            try {
                // submit().get() blocks until Glide has the file, which is why this runs off the
                // main thread; download errors and interruption land in the catch below.
                File file = Glide.with(app).asFile().load(url).submit().get();
                ok = insertToAlbum(app, file);
            } catch (Exception e) {
                Timber.e(e, "save image failed: %s", url);
                ok = false;
            }
            notify(app, ok ? "图片已保存到相册" : "图片保存失败");
        }, "save-img-to-album").start();
    }

    private static boolean insertToAlbum(Context context, File source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so no pixels are allocated; outMimeType stays null for a
        // format BitmapFactory cannot read, which falls back to JPEG.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        String mimeType = options.outMimeType != null ? options.outMimeType : "image/jpeg";
        // Picked by substring, e.g. "image/png" gives ".png" and "image/heic" gives ".jpg".
        String extension = mimeType.contains("png") ? ".png"
                : mimeType.contains("gif") ? ".gif"
                : mimeType.contains("webp") ? ".webp" : ".jpg";
        String fileName = "IMG_" + System.currentTimeMillis() + extension;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM_DIR);
            // Keeps the new entry hidden from other apps until the copy below has finished and the
            // flag is cleared.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return false;
            }
            try (OutputStream out = resolver.openOutputStream(uri)) {
                if (out == null) {
                    // Removes the empty pending row so no broken entry is left in the album.
                    resolver.delete(uri, null, null);
                    return false;
                }
                copy(source, out);
            } catch (IOException e) {
                resolver.delete(uri, null, null);
                // Rethrown so the worker's catch logs it and reports failure.
                throw e;
            }
            values.clear();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            return true;
        }

        @SuppressWarnings("deprecation")
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM_DIR);
        // False only when the folder neither exists nor can be created.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        File target = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(target)) {
            copy(source, out);
        }
        // Lets the gallery pick the new file up.
        @SuppressWarnings("deprecation")
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target));
        context.sendBroadcast(scan);
        return true;
    }

    /**
     * Copies in 8 KB chunks; the stream it writes to is opened and closed by the caller.
     */
    private static void copy(File source, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(source)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    private static void notify(Context context, String message) {
        // A toast must be shown from the main looper, and this is called from the worker thread.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
    }
}
