/*
 * Holds injected Gson and Application for a fragment-scoped component but declares no requests of
 * its own. Anything else it offers comes from BaseModel and the repository manager passed to its
 * constructor.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.general.mvp.contract.UserViewGalleryContract;

import javax.inject.Inject;

@FragmentScope
public class UserViewGalleryModel extends BaseModel implements UserViewGalleryContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserViewGalleryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both fields after base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
