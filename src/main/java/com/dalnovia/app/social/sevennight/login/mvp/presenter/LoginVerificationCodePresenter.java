package com.dalnovia.app.social.sevennight.login.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginVerificationCodeContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Asks the server to send a verification code by SMS or by e-mail. The code itself never comes
 * back to the app; the view only gets the reply's result code (0 = sent).
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class LoginVerificationCodePresenter extends BasePresenter<LoginVerificationCodeContract.Model, LoginVerificationCodeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginVerificationCodePresenter(LoginVerificationCodeContract.Model model, LoginVerificationCodeContract.View rootView) {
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
     * GET user/getcaptcha?phone=...
     */
    public void getVerificationCode(String phone) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        request(mModel.getVerificationCode(new HashMap<>(), params));
    }

    /**
     * GET user/getemailcaptcha?email=...
     */
    public void getEmailVerificationCode(String email) {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        request(mModel.getEmailVerificationCode(new HashMap<>(), params));
    }

    private void request(Observable<ResponseVo<String>> call) {
        call.subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(1, 5))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                @Override
                public void onNext(ResponseVo<String> vo) {
                    // A refusal (e.g. a malformed number) is also shown, the view only logs codes.
                    if (!vo.isSuccess() && !TextUtils.isEmpty(vo.getMessage())) {
                        mRootView.showMessage(vo.getMessage());
                    }
                    mRootView.getVeriCodeResult(vo.getCode());
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
    }
}
