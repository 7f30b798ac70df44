/*
 * Holds injected Gson and Application for UserSecurityBindPhoneStep2Contract but defines no
 * request methods of its own. Apart from construction with the repository manager, its only
 * behaviour is onDestroy, which runs BaseModel's cleanup and then nulls both fields.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneStep2Contract;

import javax.inject.Inject;

@ActivityScope
public class UserSecurityBindPhoneStep2Model extends BaseModel implements UserSecurityBindPhoneStep2Contract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSecurityBindPhoneStep2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
