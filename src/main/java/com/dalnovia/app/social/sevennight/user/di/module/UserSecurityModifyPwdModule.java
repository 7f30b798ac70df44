/*
 * Binds the password change contract's Model to UserSecurityModifyPwdModel for the matching
 * component.
 */
package com.dalnovia.app.social.sevennight.user.di.module;

import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityModifyPwdContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.UserSecurityModifyPwdModel;

import dagger.Binds;
import dagger.Module;

/**
 * 自动生成的安全设置-修改密码dagger2类
 */

@Module
public abstract class UserSecurityModifyPwdModule {

    /**
     * Dagger implements this method; the concrete model must be constructible in the graph.
     */
    @Binds
    abstract UserSecurityModifyPwdContract.Model bindUserSecurityModifyPwdModel(UserSecurityModifyPwdModel model);
}
