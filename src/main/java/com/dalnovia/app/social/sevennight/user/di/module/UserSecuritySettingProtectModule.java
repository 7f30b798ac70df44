/*
 * Maps the privacy protection contract's Model to UserSecuritySettingProtectModel for the matching
 * component.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingProtectContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserSecuritySettingProtectModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的安全设置-更多设置-隐私保护dagger2类
 */

@Module
public abstract class UserSecuritySettingProtectModule {

    /**
     * Declared abstract so Dagger generates the wiring and never creates the module.
     */
    @Binds
    abstract UserSecuritySettingProtectContract.Model bindUserSecuritySettingProtectModel(UserSecuritySettingProtectModel model);
}
