package com.dalnovia.app.social.sevennight.login.di.module;

import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    /**
     * Requests for LoginContract.Model get LoginModel, which must implement that interface.
     */
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);

}
