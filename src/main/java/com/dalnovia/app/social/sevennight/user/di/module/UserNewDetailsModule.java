/*
 * Binds the profile contract's Model to UserNewDetailsModel for Dagger.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserNewDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserNewDetailsModule {

    /**
     * Every Model request in an including component resolves to that class.
     */
    @Binds
    abstract UserNewDetailsContract.Model bindUserNewDetailsModel(UserNewDetailsModel model);
}
