/*
 * Maps the step-one phone binding Model to its concrete model; the step-two component also
 * includes this module.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserSecurityBindPhoneModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的安全设置-绑定手机-第1步dagger2类
 */

@Module
public abstract class UserSecurityBindPhoneModule {

    /**
     * Including this module in both phone-binding components makes this Model available in both
     * graphs.
     */
    @Binds
    abstract UserSecurityBindPhoneContract.Model bindUserSecurityBindPhoneModel(UserSecurityBindPhoneModel model);
}
