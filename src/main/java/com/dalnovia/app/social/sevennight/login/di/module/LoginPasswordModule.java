package com.dalnovia.app.social.sevennight.login.di.module;

import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.LoginPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginPasswordModule {

    /**
     * Requests for LoginPasswordContract.Model get LoginPasswordModel, which must implement that interface.
     */
    @Binds
    abstract LoginPasswordContract.Model bindLoginPasswordModel(LoginPasswordModel model);

}
