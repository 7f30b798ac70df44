/*
 * Maps the feature-introduction contract's Model to UserDocModel for injection.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDocContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserDocModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的功能介绍dagger2类
 */

@Module
public abstract class UserDocModule {

    /**
     * Abstract by design: Dagger reads this declaration and never runs it.
     */
    @Binds
    abstract UserDocContract.Model bindUserDocModel(UserDocModel model);
}
