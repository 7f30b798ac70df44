/*
 * Provides the password-change request. requestUserModifyPwd converts the parameter map into a
 * request body with RequestChanger and passes it to modifyUserPwd on the IUserAPIService Retrofit
 * service obtained from the repository manager. The Observable is handed back without a
 * subscription, leaving subscription and error handling to the caller, and onDestroy clears the
 * injected fields after BaseModel's own cleanup.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityModifyPwdContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class UserSecurityModifyPwdModel extends BaseModel implements UserSecurityModifyPwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserSecurityModifyPwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ResponseVo<Void>> requestUserModifyPwd(Map<String, Object> params) {
        // A Void payload means callers get no result value, only the response wrapper.
        return mRepositoryManager.obtainRetrofitService(IUserAPIService.class).modifyUserPwd(RequestChanger.convertToBody(params));
    }
}
