/*
 * Tells Dagger to satisfy the feedback contract's Model with UserFeedBackModel.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserFeedBackContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserFeedBackModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的反馈dagger2类
 */

@Module
public abstract class UserFeedBackModule {

    /**
     * The parameter type must be a subtype of the return type for this binding to compile.
     */
    @Binds
    abstract UserFeedBackContract.Model bindUserFeedBackModel(UserFeedBackModel model);
}
