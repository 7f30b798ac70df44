/*
 * Binds the more-settings contract's Model to UserSecuritySettingModel under Dagger.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserSecuritySettingModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的安全设置-更多设置dagger2类
 */

@Module
public abstract class UserSecuritySettingModule {

    /**
     * The parameter's class must itself be injectable for this binding to resolve.
     */
    @Binds
    abstract UserSecuritySettingContract.Model bindUserSecuritySettingModel(UserSecuritySettingModel model);
}
