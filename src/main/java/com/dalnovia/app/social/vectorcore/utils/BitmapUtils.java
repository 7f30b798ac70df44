package com.dalnovia.app.social.vectorcore.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Returns a copy of {@code bitmap} scaled down (keeping its aspect ratio) until its JPEG
     * encoding at quality 100 is no larger than {@code maxSize} KB, e.g. a WeChat share thumbnail
     * that must stay under 32 KB. A bitmap already small enough is returned as it is; null gives
     * null.
     */
    public static Bitmap imageZoom(double maxSize, Bitmap bitmap) {
        if (bitmap == null || maxSize <= 0) {
            return bitmap;
        }
        Bitmap result = bitmap;
        double sizeKb = encodedKb(result);
        // Each pass scales the area by maxSize / size (the side by its square root); a small
        // margin makes sure the loop ends even when JPEG size does not fall exactly with area.
        while (sizeKb > maxSize && result.getWidth() > 1 && result.getHeight() > 1) {
            double factor = Math.sqrt(maxSize / sizeKb) * 0.95;
            int newWidth = Math.max(1, (int) (result.getWidth() * factor));
            int newHeight = Math.max(1, (int) (result.getHeight() * factor));
            Bitmap scaled = zoomImage(result, newWidth, newHeight);
            if (result != bitmap) {
                result.recycle();
            }
            result = scaled;
            sizeKb = encodedKb(result);
        }
        return result;
    }

    private static double encodedKb(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.size() / 1024.0;
    }

    private static Bitmap zoomImage(Bitmap source, int newWidth, int newHeight) {
        Matrix matrix = new Matrix();
        matrix.postScale((float) newWidth / source.getWidth(), (float) newHeight / source.getHeight());
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
