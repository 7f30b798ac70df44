/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.http.imageloader;

import android.content.Context;

/** How images are really loaded (Glide by default). */
public interface BaseImageLoaderStrategy {
    void loadImage(Context context, ImageConfig config);

    void clear(Context context, ImageConfig config);
}
