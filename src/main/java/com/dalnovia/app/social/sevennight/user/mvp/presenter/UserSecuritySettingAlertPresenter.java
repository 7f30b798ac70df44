/*
 * Sends the chosen notification mode to the server and passes the mode the server reports back to
 * the view. When the server refuses, it shows the server's reason instead. The request runs on an
 * io thread with the loading indicator shown on the main thread, and it is bound to the view's
 * lifecycle.
 */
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingAlertContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;


import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Notification settings.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserSecuritySettingAlertPresenter extends BasePresenter<UserSecuritySettingAlertContract.Model, UserSecuritySettingAlertContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserSecuritySettingAlertPresenter(UserSecuritySettingAlertContract.Model model, UserSecuritySettingAlertContract.View rootView) {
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
     * PUT user/setpush {ispush}: 1 mutes every notice, -1 only chat messages, 0 none. The view keeps
     * the value the server now holds (the one asked for when the answer names none).
     */
    public void requestSetPush(int isPush) {
        Map<String, Object> params = new HashMap<>();
        // isPush is sent exactly as given, and this method does no range check of its own.
        params.put("ispush", isPush);
        // The request runs on io. showLoading runs on the main thread because of the later
        // subscribeOn. The request is retried once after 5 seconds, and the loading indicator is
        // hidden in doFinally whatever the outcome.
        mModel.requestUserOptionIsPush(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<Integer>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<Integer> vo) {
                      if (vo.isSuccess()) {
                          // Asking for -1 with no data in the answer gives onHasSetPush(-1). An
                          // answer with data 0 gives onHasSetPush(0), whatever was asked for.
                          mRootView.onHasSetPush(vo.getData() != null ? vo.getData() : isPush);
                      } else {
                          // On refusal onHasSetPush is not called, so the view keeps the mode it
                          // showed before.
                          showFailure(vo);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // The error goes to RxErrorHandler through the superclass, and the view gets
                      // no setting callback.
                      super.onError(e);
                  }
              });
    }

    /**
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        // This is used only for refusals that carry a response body; transport errors go through
        // onError.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
