package com.dalnovia.app.social.sevennight.general.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dalnovia.app.social.sevennight.base.request.UserCommonRequest;
import com.dalnovia.app.social.sevennight.general.mvp.contract.WebPagerContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The membership page's "ask" button: tells the custom service which limit brought the user
 * here, then opens the chat with it.
 * Injected fields are set after the constructor returns; onDestroy clears them again.
 */
@ActivityScope
public class WebPagerPresenter extends BasePresenter<WebPagerContract.Model, WebPagerContract.View> {
    /**
     * Page named when the membership page was opened without a limit (from the user centre).
     */
    static final String PAGE_MEMBERSHIP = "nonvip";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public WebPagerPresenter(WebPagerContract.Model model, WebPagerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * POST user/sendpagemsg2 {page}, then the chat with the user's custom service.
     */
    public void sendCustomServicePage(String page) {
        new UserCommonRequest().sendReverseCustomServicePage(mRootView, mErrorHandler, TextUtils.isEmpty(page) ? PAGE_MEMBERSHIP : page);
    }
}
