/*
 * Host hooks the gallery pager calls: enter and exit animations, closing from an image, and
 * id-based image lookups answered through a callback.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.widget.ImageView;

public interface IUserViewGallery {

    void performEnterAnimation(ImageView view);

    void performExitAnimation(ImageView view);

    void setFromImageView(ImageView view);

    void killSelf(ImageView view);

    void requestDateInfoImg(String id, IUserViewGalleryCallback callback);

}
