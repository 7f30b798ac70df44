/*
 * Routes requests for the user-center contract's Model to UserCenterModel in Dagger graphs that
 * include it.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserCenterContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserCenterModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的个人设置dagger2类
 */

@Module
public abstract class UserCenterModule {

    /**
     * Implemented by Dagger, so this abstract method is never called directly.
     */
    @Binds
    abstract UserCenterContract.Model bindUserCenterModel(UserCenterModel model);
}
