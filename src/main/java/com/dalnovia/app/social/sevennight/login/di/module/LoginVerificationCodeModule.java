/*
 * Dagger module that tells the verification-code graph which class to create for
 * LoginVerificationCodeContract.Model.
 */
package com.dalnovia.app.social.sevennight.login.di.module;

import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginVerificationCodeContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.LoginVerificationCodeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginVerificationCodeModule {

    /**
     * Requests for LoginVerificationCodeContract.Model get LoginVerificationCodeModel, which must implement that interface.
     */
    @Binds
    abstract LoginVerificationCodeContract.Model bindLoginVerificationCodeModel(LoginVerificationCodeModel model);

}
