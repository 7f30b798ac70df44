/*
 * Binds the reply page contract's Model to UserSercurityRecModel for injection.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSercurityRecContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserSercurityRecModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的私信-回信页面dagger2类
 */

@Module
public abstract class UserSercurityRecModule {

    /**
     * Dagger resolves this mapping while building the component's graph.
     */
    @Binds
    abstract UserSercurityRecContract.Model bindUserSercurityRecModel(UserSercurityRecModel model);
}
