/*
 * Binds the details contract's Model to UserDetailsModel so Dagger can inject it.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserDetailsModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的设置页dagger2类
 */

@Module
public abstract class UserDetailsModule {

    /**
     * The return type is what gets requested; the parameter type is what Dagger supplies.
     */
    @Binds
    abstract UserDetailsContract.Model bindUserDetailsModel(UserDetailsModel model);
}
