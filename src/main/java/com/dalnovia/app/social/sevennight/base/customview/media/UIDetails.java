/*
 * Carries the context, video flag and local preview container that RTCSingleton.createEngine reads
 * to fetch the engine, choose video or voice setup and place the local camera view.
 */
package com.dalnovia.app.social.sevennight.base.customview.media;

import android.content.Context;
import android.widget.FrameLayout;

public class UIDetails {
    private Context mContext;

    private boolean isVideo;
    private FrameLayout mLocalView;


    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public FrameLayout getLocalView() {
        return mLocalView;
    }

    public void setLocalView(FrameLayout localView) {
        mLocalView = localView;
    }

}
