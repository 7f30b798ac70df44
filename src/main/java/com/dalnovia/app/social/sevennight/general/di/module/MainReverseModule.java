/*
 * Dagger module that satisfies MainReverseContract.Model with MainReverseModel; the single @Binds
 * method has exactly one parameter, as Dagger requires.
 */
package com.dalnovia.app.social.sevennight.general.di.module;

import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReverseContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.MainReverseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainReverseModule {

    @Binds
    abstract MainReverseContract.Model bindMainReverseModel(MainReverseModel model);

}
