package com.dalnovia.app.social.sevennight.user.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneStep2Contract;
import com.dalnovia.app.social.sevennight.login.ILoginAPIService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;


import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Step 2 of changing the bound phone: asks for a verification code for the new number.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserSecurityBindPhoneStep2Presenter extends BasePresenter<UserSecurityBindPhoneStep2Contract.Model, UserSecurityBindPhoneStep2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserSecurityBindPhoneStep2Presenter(UserSecurityBindPhoneStep2Contract.Model model, UserSecurityBindPhoneStep2Contract.View rootView) {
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

    /**
     * GET https://api.social.example/v1/user/getcaptcha?phone= : the server sends a code to the new
     * number. The model has no such call, so the login service is taken from the app component.
     * The view starts its countdown once the code is on its way.
     */
    public void requestVerifyCode(String phone) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phone.trim())) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.login_bind_phone));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone.trim());
        ArmsUtils.obtainAppComponentFromContext(mApplication)
                 .repositoryManager()
                 .obtainRetrofitService(ILoginAPIService.class)
                 .getVerificationCode(new HashMap<>(), params)
                 .subscribeOn(Schedulers.io())
                 .retryWhen(new RetryWithDelay(1, 5))
                 .doOnSubscribe(disposable -> mRootView.showLoading())
                 .subscribeOn(AndroidSchedulers.mainThread())
                 .observeOn(AndroidSchedulers.mainThread())
                 .doFinally(() -> mRootView.hideLoading())
                 .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                 .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                     @Override
                     public void onNext(ResponseVo<String> vo) {
                         if (vo.isSuccess()) {
                             mRootView.onHasSentCode();
                         } else {
                             showFailure(vo);
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         super.onError(e);
                     }
                 });
    }

    /**
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
