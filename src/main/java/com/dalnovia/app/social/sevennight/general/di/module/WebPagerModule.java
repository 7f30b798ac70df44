/*
 * Dagger module mapping WebPagerContract.Model to WebPagerModel; Dagger generates the binding from
 * the abstract method's parameter and return types.
 */
package com.dalnovia.app.social.sevennight.general.di.module;

import com.dalnovia.app.social.sevennight.general.mvp.contract.WebPagerContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.WebPagerModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WebPagerModule {

    @Binds
    abstract WebPagerContract.Model bindWebPagerModel(WebPagerModel model);

}
