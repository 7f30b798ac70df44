/*
 * Maps the VIP activation contract's Model to UserVipNumberModel under Dagger.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserVipNumberContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserVipNumberModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的vip激活页dagger2类
 */

@Module
public abstract class UserVipNumberModule {

    /**
     * No body; the concrete model comes from the graph when the Model is requested.
     */
    @Binds
    abstract UserVipNumberContract.Model bindUserVipNumberModel(UserVipNumberModel model);
}
