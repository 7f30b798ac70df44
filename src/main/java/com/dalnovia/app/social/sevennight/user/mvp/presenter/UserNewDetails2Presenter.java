package com.dalnovia.app.social.sevennight.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserNewDetails2Contract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The profile page's own presenter. Everything it loads goes through UserNewDetailsPresenter, which
 * the same component injects, so this one makes no requests.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@FragmentScope
public class UserNewDetails2Presenter extends BasePresenter<UserNewDetails2Contract.Model, UserNewDetails2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserNewDetails2Presenter(UserNewDetails2Contract.Model model, UserNewDetails2Contract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }
}
