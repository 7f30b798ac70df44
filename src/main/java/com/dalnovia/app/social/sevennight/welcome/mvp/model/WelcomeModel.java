/*
 * Fetches the IM token through the login Retrofit service that the repository manager supplies; it
 * is the Model bound by WelcomeModule, one per welcome component.
 */
package com.dalnovia.app.social.sevennight.welcome.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;
import com.dalnovia.app.social.sevennight.welcome.mvp.contract.WelcomeContract;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

@ActivityScope
public class WelcomeModel extends BaseModel implements WelcomeContract.Model {

    @Inject
    public WelcomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResponseVo<IMTokenEntity>> visitIMToken(Map<String, Object> params) {
        // Returns the service's Observable without choosing threads; the presenter sets schedulers
        // and subscribes, so nothing is requested before that.
        return mRepositoryManager.obtainRetrofitService(ILoginAPIService.class).visitIMToken(params);
    }
}
