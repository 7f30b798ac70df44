/*
 * Loads images for the image browser through Glide with a placeholder and with memory and disk
 * caching both turned off. It reports each successful load to an optional callback given at
 * construction; when that callback is null, loads simply proceed.
 */
package com.dalnovia.app.social.sevennight.base.customview.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dalnovia.app.social.sevennight.R;
import com.maning.imagebrowserlibrary.ImageEngine;

public class GlideImageEngineEx implements ImageEngine {

	private ImageViewHasLoaded imageViewHasLoaded;

	public GlideImageEngineEx(ImageViewHasLoaded imageViewHasLoaded) {
		this.imageViewHasLoaded = imageViewHasLoaded;
	}

	@Override
	public void loadImage(Context context, String url, ImageView imageView, View longImageiew, View progressView) {
		Glide.with(context)
				.load(url)
				.placeholder(R.drawable.place_holder_date)
				.skipMemoryCache(true).
				diskCacheStrategy(DiskCacheStrategy.NONE)
				.fitCenter().listener(new RequestListener<Drawable>() {
			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
				// Returning false lets Glide go on to notify the target of the failure as usual.
				return false;
			}

			@Override
			public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
				if (imageViewHasLoaded != null){
					imageViewHasLoaded.hasLoaded();
				}
				// Returning false still lets Glide put the drawable into the view; the callback
				// runs just before that.
				return false;
			}
		})
				.into(imageView);
	}

	/**
	 * Implemented by the caller to learn when a picture has arrived; hasLoaded runs once per
	 * successful load.
	 */
	public interface ImageViewHasLoaded{
		void hasLoaded();
	}
}
