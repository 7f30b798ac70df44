/*
 * Activity-scoped model with two server calls on the IUserAPIService taken from the repository
 * manager. requestUserSetRec converts its map to a request body with RequestChanger and returns an
 * Observable with no data payload. requestUserGetRec returns a ResponseVo holding a
 * UserInfoEntity. onDestroy releases the injected Gson and Application after the base cleanup.
 */
package com.dalnovia.app.social.sevennight.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.RequestChanger;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSercurityRecContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserSercurityRecModel extends BaseModel implements UserSercurityRecContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSercurityRecModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<Void>> requestUserSetRec(Map<String, Object> params) {
        // Nothing is sent until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserSetRec(RequestChanger.convertToBody(params));
    }

    @Override
    public Observable<ResponseVo<UserInfoEntity>> requestUserGetRec(Map<String, Object> params) {
        // The service method here takes no arguments. Its result arrives as a ResponseVo carrying
        // a UserInfoEntity, and only on subscription.
        return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).visitUserGetRec();
    }

}
