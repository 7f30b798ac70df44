/*
 * A GifImageView with an extra setImageDrawable overload that takes an emoji key, looks it up in
 * FaceTextTranform's gif map, and shows the matching gif resource. An empty or null key, or a key
 * that is not in the map, leaves the current drawable unchanged.
 */
package com.dalnovia.app.social.sevennight.base.customview.gifimageview;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.dalnovia.app.social.sevennight.base.customview.chat.FaceTextTranform;
import com.socks.library.KLog;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 自定义gif返回的view 封装的GifImageView
 *
 */

public class MyGifImageView extends GifImageView {
    public MyGifImageView(Context context) {
        super(context);
    }

    public MyGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyGifImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setImageDrawable(String emoji) throws IOException {
        if(TextUtils.isEmpty(emoji))
            return;
        if(FaceTextTranform.EMOTION_GIF_MAP.containsKey(emoji)){
            // The map's value is unboxed to an int resource id here.
            int drawableId = FaceTextTranform.EMOTION_GIF_MAP.get(emoji);

            GifDrawable gifFromResource;
            try {
                // Building the GifDrawable reads the resource. An IOException from that read goes
                // up to the caller. A missing resource id is caught and logged, and the shown
                // image stays as it was.
                gifFromResource = new GifDrawable( getResources(),drawableId);
                super.setImageDrawable(gifFromResource);
            } catch (Resources.NotFoundException e) {
                KLog.e(e);
            }
        }
    }
}
