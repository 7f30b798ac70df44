/*
 * Tells Dagger that MyFavoriteModel serves requests for the favorites contract's Model.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.MyFavoriteContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.MyFavoriteModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的我的收藏页dagger2类
 */

@Module
public abstract class MyFavoriteModule {

    /**
     * Dagger never instantiates this abstract module; the method only declares the mapping.
     */
    @Binds
    abstract MyFavoriteContract.Model bindMyFavoriteModel(MyFavoriteModel model);
}
