package com.dalnovia.app.social.sevennight.login.di.module;

import com.dalnovia.app.social.sevennight.login.mvp.contract.ForgetPwContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.ForgetPwModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ForgetPwModule {

    /**
     * Requests for ForgetPwContract.Model get ForgetPwModel, which must implement that interface.
     */
    @Binds
    abstract ForgetPwContract.Model bindForgetPwModel(ForgetPwModel model);

}
