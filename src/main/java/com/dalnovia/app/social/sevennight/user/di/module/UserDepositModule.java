/*
 * Maps the deposit contract's Model to UserDepositModel for Dagger injection.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDepositContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserDepositModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserDepositModule {

    /**
     * Dagger builds UserDepositModel from the graph whenever the Model is requested.
     */
    @Binds
    abstract UserDepositContract.Model bindUserDepositModel(UserDepositModel model);
}
