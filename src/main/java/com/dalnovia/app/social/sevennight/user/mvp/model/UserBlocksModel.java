/*
 * Fetches the list of block entries from the user API service, which it obtains through the
 * repository manager, and takes no parameters. Dagger sets the constructor argument and the two
 * package-visible fields, and onDestroy nulls them after the parent's teardown.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserBlocksContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.BlockEntity;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UserBlocksModel extends BaseModel implements UserBlocksContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    
    @Inject
    public UserBlocksModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this both injected fields are null, so any later read of them would fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<List<BlockEntity>>> visitGetBlock() {
        return mRepositoryManager
                .obtainRetrofitService(IUserAPIService.class)
                .visitGetBlock();
    }
}
