/*
 * Dagger module binding MainDateContract.Model to MainDateModel, so presenters asking for the
 * interface receive that implementation from the graph.
 */
package com.dalnovia.app.social.sevennight.general.di.module;

import com.dalnovia.app.social.sevennight.general.mvp.contract.MainDateContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.MainDateModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainDateModule {

    @Binds
    abstract MainDateContract.Model bindMainDateModel(MainDateModel model);

}
