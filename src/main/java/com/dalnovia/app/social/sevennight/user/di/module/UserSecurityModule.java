/*
 * Tells Dagger that UserSecurityModel implements the security screen's Model.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserSecurityModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的安全设置dagger2类
 */

@Module
public abstract class UserSecurityModule {

    /**
     * Any request for the contract Model resolves through this declaration.
     */
    @Binds
    abstract UserSecurityContract.Model bindUserSecurityModel(UserSecurityModel model);
}
