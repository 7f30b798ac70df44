/*
 * Maps the alert settings contract's Model to UserSecuritySettingAlertModel for the matching
 * component.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingAlertContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserSecuritySettingAlertModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的安全设置-更多设置-私信-提醒设置dagger2类
 */

@Module
public abstract class UserSecuritySettingAlertModule {

    /**
     * No body; Dagger reads the signature to wire the concrete model in.
     */
    @Binds
    abstract UserSecuritySettingAlertContract.Model bindUserSecuritySettingAlertModel(UserSecuritySettingAlertModel model);
}
