/* Stand-in for MVPArms (com.jess.arms), not served by any registry: the members this app calls. */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.imageloader.ImageConfig;
import com.jess.arms.utils.Preconditions;

import android.graphics.drawable.Drawable;

/** Loads images with Glide. */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {

    @Override
    public void loadImage(Context context, ImageConfig config) {
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfig is required");
        Preconditions.checkNotNull(config.getImageView(), "ImageView is required");
        // Only the URL, placeholder and error picture are applied here, whereas the MVPArms
        // strategy also honors further ImageConfigImpl options such as cache strategy and
        // transformations.
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }

    @Override
    public void clear(Context context, ImageConfig config) {
        if (context != null && config != null && config.getImageView() != null) {
            Glide.with(context).clear(config.getImageView());
        }
    }
}
