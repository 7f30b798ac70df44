/*
 * Dagger module that satisfies any request for HomeContract.Model with a HomeModel, which Dagger
 * itself must be able to construct.
 */
package com.dalnovia.app.social.sevennight.general.di.module;

import com.dalnovia.app.social.sevennight.general.mvp.contract.HomeContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

}
