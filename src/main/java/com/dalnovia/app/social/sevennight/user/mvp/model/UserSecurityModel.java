/*
 * Model for UserSecurityContract with no request methods. It receives the repository manager
 * through its constructor, gets Gson and Application by field injection, and in onDestroy runs
 * BaseModel's cleanup before nulling those two fields.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityContract;

import javax.inject.Inject;

@ActivityScope
public class UserSecurityModel extends BaseModel implements UserSecurityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSecurityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
