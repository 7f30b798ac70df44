/*
 * Looks up image details by id and answers through the gallery callback.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

public interface IUserViewGallery2 {

    void requestDateImageInfo(String id, IUserViewGalleryCallback callback);

}
