/*
 * Loads images for the image browser through Glide, scaling each URL to fit centered in its view;
 * the long-image and progress views it is handed are not used.
 */
package com.dalnovia.app.social.sevennight.base.customview.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.maning.imagebrowserlibrary.ImageEngine;
import com.socks.library.KLog;

public class GlideImageEngine implements ImageEngine {
    @Override
    public void loadImage(Context context, String url, ImageView imageView, View longImage, View progressView) {
        KLog.e("-------------------");
        Glide.with(context).load(url).fitCenter().into(imageView);
    }
}
