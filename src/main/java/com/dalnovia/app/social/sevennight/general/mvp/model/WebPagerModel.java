/*
 * Holds injected Gson and Application for an activity-scoped component and defines no requests.
 * Everything else it offers comes from BaseModel and the repository manager passed to its
 * constructor.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.general.mvp.contract.WebPagerContract;

import javax.inject.Inject;

@ActivityScope
public class WebPagerModel extends BaseModel implements WebPagerContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WebPagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears both fields after base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
