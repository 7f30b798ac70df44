/*
 * Holds only the injected repository manager, Gson and Application and declares no request methods
 * of its own. Its onDestroy runs the parent's teardown and then nulls the two fields, so they
 * cannot be read afterward.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserCollectionContract;

import javax.inject.Inject;

@ActivityScope
public class UserCollectionModel extends BaseModel implements UserCollectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public UserCollectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
