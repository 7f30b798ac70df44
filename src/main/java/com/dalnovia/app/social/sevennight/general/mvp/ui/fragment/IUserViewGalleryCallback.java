/*
 * Receives an image lookup's outcome: details on success, or a failure flag.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserGalleryDetailsEntity;

public interface IUserViewGalleryCallback {

    void callback(UserGalleryDetailsEntity response);

    void failure(boolean failed);
}
