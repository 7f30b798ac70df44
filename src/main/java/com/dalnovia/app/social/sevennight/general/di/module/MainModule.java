/*
 * Dagger module that hands out MainModel wherever MainContract.Model is injected, without any
 * hand-written provider code.
 */
package com.dalnovia.app.social.sevennight.general.di.module;

import com.dalnovia.app.social.sevennight.general.mvp.contract.MainContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

}
