/*
 * Binds the contract's Model to WelcomeModel, so the presenter receives a WelcomeModel wherever
 * WelcomeContract.Model is injected.
 */
package com.dalnovia.app.social.sevennight.welcome.di.module;

import com.dalnovia.app.social.sevennight.welcome.mvp.contract.WelcomeContract;
import com.dalnovia.app.social.sevennight.welcome.mvp.model.WelcomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WelcomeModule {

    @Binds
    abstract WelcomeContract.Model bindWelcomeModel(WelcomeModel model);

}
