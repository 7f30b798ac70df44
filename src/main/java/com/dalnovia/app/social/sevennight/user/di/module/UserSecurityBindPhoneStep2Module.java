/*
 * Supplies the step-two phone binding contract's Model as UserSecurityBindPhoneStep2Model.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneStep2Contract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserSecurityBindPhoneStep2Model;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的安全设置-绑定手机-第2步dagger2类
 */

@Module
public abstract class UserSecurityBindPhoneStep2Module {

    /**
     * Used by the step-two component together with the step-one binding module.
     */
    @Binds
    abstract UserSecurityBindPhoneStep2Contract.Model bindUserSecurityBindPhoneStep2Model(UserSecurityBindPhoneStep2Model model);
}
