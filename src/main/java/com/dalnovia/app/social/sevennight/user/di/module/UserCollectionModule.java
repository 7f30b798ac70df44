/*
 * Declares UserCollectionModel as the Dagger implementation of the collection contract's Model.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserCollectionContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserCollectionModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的我的收藏dagger2类
 */

@Module
public abstract class UserCollectionModule {

    /**
     * Any component that includes this module gets the Model resolved to that class.
     */
    @Binds
    abstract UserCollectionContract.Model bindUserCollectionModel(UserCollectionModel model);
}
