package com.dalnovia.app.social.sevennight.login.di.module;

import com.dalnovia.app.social.sevennight.login.mvp.contract.PerfectInfoContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.PerfectInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PerfectInfoModule {

    /**
     * Requests for PerfectInfoContract.Model get PerfectInfoModel, which must implement that interface.
     */
    @Binds
    abstract PerfectInfoContract.Model bindPerfectInfoModel(PerfectInfoModel model);

}
