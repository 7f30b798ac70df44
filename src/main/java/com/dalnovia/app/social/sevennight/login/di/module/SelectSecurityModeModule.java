/*
 * Dagger module that gives the SelectSecurityModeComponent graph its Model implementation,
 * SelectSecurityModeModel.
 */
package com.dalnovia.app.social.sevennight.login.di.module;

import com.dalnovia.app.social.sevennight.login.mvp.contract.SelectSecurityModeContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.SelectSecurityModeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectSecurityModeModule {

    /**
     * Requests for SelectSecurityModeContract.Model get SelectSecurityModeModel, which must implement that interface.
     */
    @Binds
    abstract SelectSecurityModeContract.Model bindSelectSecurityModeModel(SelectSecurityModeModel model);

}
