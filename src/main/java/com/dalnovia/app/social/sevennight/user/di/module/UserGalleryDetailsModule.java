/*
 * Binds the photo-details contract's Model to UserGalleryDetailsModel for components that list
 * this module.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserGalleryDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserGalleryDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的我的相册-相片详情dagger2类
 */

@Module
public abstract class UserGalleryDetailsModule {

    /**
     * Dagger resolves the concrete model from the graph when the Model is asked for.
     */
    @Binds
    abstract UserGalleryDetailsContract.Model bindUserGalleryDetailsModel(UserGalleryDetailsModel model);
}
