/*
 * Dagger module binding UserViewGalleryContract.Model to UserViewGalleryModel, so the gallery
 * presenter can receive the model through injection by interface type.
 */
package com.dalnovia.app.social.sevennight.general.di.module;

import com.dalnovia.app.social.sevennight.general.mvp.contract.UserViewGalleryContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.UserViewGalleryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserViewGalleryModule {

    @Binds
    abstract UserViewGalleryContract.Model bindUserViewGalleryModel(UserViewGalleryModel model);

}
