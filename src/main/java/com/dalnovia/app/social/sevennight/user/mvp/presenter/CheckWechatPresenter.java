/*
 * Asks the model for one config value, the customer service WeChat id, and hands it to the view,
 * showing a loading state around the request. requestServiceWX builds an Rx chain that runs the
 * network call on an io thread, retries once after a delay, shows and hides loading on the main
 * thread, and is disposed with the view's lifecycle. A successful answer goes to onHasLoadWXInfo,
 * a refusal from the server goes through showFailure, and network errors go to the injected
 * RxErrorHandler.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.CheckWechatContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Fetches the customer service's WeChat id, shown to users who must bind WeChat before going on.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class CheckWechatPresenter extends BasePresenter<CheckWechatContract.Model, CheckWechatContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CheckWechatPresenter(CheckWechatContract.Model model, CheckWechatContract.View rootView) {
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
     * GET other/getconfig/servicecode. The answer's data is the WeChat id as text.
     */
    public void requestServiceWX() {
        // The first subscribeOn puts the request on an io thread; the later
        // subscribeOn(mainThread) only governs the operators above it, so doOnSubscribe calls
        // showLoading on the main thread. RetryWithDelay(1, 5) resubscribes once, 5 seconds after
        // an error, and doFinally hides loading however the stream ends.
        mModel.requestGetConfig()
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
                      // getData() is passed on unchecked, so the view may receive null when a
                      // successful answer carries no id.
                      if (vo.isSuccess()) {
                          mRootView.onHasLoadWXInfo(vo.getData());
                      } else {
                          showFailure(vo);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Only delegates, so the error gets ErrorHandleSubscriber's default handling
                      // through the injected RxErrorHandler; hideLoading still runs through
                      // doFinally.
                      super.onError(e);
                  }
              });
    }

    /**
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        // TextUtils.isEmpty treats null and "" alike, so either shows app_request_fail, while any
        // non-empty message is shown as the server sent it.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
