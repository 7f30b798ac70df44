package com.dalnovia.app.social.sevennight.login.di.module;

import com.dalnovia.app.social.sevennight.login.mvp.contract.SetPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.SetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SetPasswordModule {

    /**
     * Requests for SetPasswordContract.Model get SetPasswordModel, which must implement that interface.
     */
    @Binds
    abstract SetPasswordContract.Model bindSetPasswordModel(SetPasswordModel model);

}
