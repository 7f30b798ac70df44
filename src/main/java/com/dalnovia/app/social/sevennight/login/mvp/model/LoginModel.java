/*
 * Activity-scoped model that gets its repository manager through the constructor and a Gson and an
 * Application through field injection; it declares no requests of its own.
 */
package com.dalnovia.app.social.sevennight.login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginContract;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The fields are nulled after the base cleanup, so the model must not be used once
        // destroyed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
