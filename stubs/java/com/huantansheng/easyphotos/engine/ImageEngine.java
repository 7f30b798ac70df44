/* Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served by any registry: the image-loading hook the album uses. */
package com.huantansheng.easyphotos.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * How the album draws pictures. The app supplies one (its Glide-backed {@code GlideEngine}); the album
 * calls it for every thumbnail it shows.
 */
public interface ImageEngine {

    /** Loads a still picture into the view. */
    void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView);

    /** Loads the first frame of a GIF as a still picture. */
    void loadGifAsBitmap(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView);

    /** Loads a GIF and plays it. */
    void loadGif(@NonNull Context context, @NonNull Uri gifUri, @NonNull ImageView imageView);

    /** Returns the picture as a bitmap of at most the given size (may block; not called on the main thread). */
    Bitmap getCacheBitmap(@NonNull Context context, @NonNull Uri uri, int width, int height) throws Exception;
}
