/*
 * Activity-scoped model that makes no requests of its own. It holds only the repository manager
 * from the base class and the injected Gson and Application, which onDestroy releases after the
 * base cleanup.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingProtectContract;

import javax.inject.Inject;

@ActivityScope
public class UserSecuritySettingProtectModel extends BaseModel implements UserSecuritySettingProtectContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSecuritySettingProtectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, both injected fields are null for this instance.
        this.mGson = null;
        this.mApplication = null;
    }

}
