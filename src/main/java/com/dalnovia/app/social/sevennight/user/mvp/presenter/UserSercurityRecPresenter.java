/*
 * Holds two independent requests for the referrer: one reads the current referrer into the view,
 * and one sets a referrer from typed text. Each request shows loading on the main thread, runs on
 * io, retries once after 5 seconds and is bound to the view's lifecycle. A successful set does not
 * reload the referrer, so the view gets fresh data only from another requestGetRec call.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSercurityRecContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;


import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The user who referred this account: shows it and sets it once.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserSercurityRecPresenter extends BasePresenter<UserSercurityRecContract.Model, UserSercurityRecContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserSercurityRecPresenter(UserSercurityRecContract.Model model, UserSercurityRecContract.View rootView) {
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
     * GET user/getreferrer. An id of 0 means no referrer is set yet.
     */
    public void requestGetRec() {
        // The request is sent with an empty parameter map; the server identifies the user without
        // any parameter from here.
        mModel.requestUserGetRec(new HashMap<>())
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<UserInfoEntity>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<UserInfoEntity> vo) {
                      // A success with null data falls through both branches, so the view gets
                      // neither a data callback nor a message.
                      if (vo.isSuccess() && vo.getData() != null) {
                          mRootView.onHasLoadRecData(vo.getData());
                      } else if (!vo.isSuccess()) {
                          // The isSuccess check keeps the null-data success case out of this
                          // branch, so that case shows no failure message.
                          showFailure(vo);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // The error goes to RxErrorHandler, and onHasLoadRecData is not called.
                      super.onError(e);
                  }
              });
    }

    /**
     * PUT user/setreferrer {referrer}: the referrer's user id as typed.
     */
    public void requestSetRec(String referrer) {
        // "  " is non-empty but trims to nothing, so it is refused here. " 123 " passes and is
        // sent as "123". The prompt is a literal string rather than a string resource.
        if (TextUtils.isEmpty(referrer) || TextUtils.isEmpty(referrer.trim())) {
            mRootView.showMessage("请输入推荐人ID");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The trimmed text is sent as a String, and no check that it is numeric happens here.
        params.put("referrer", referrer.trim());
        // Same chain as requestGetRec: io for the request, the main thread for showLoading through
        // the later subscribeOn, one retry after 5 seconds, and hideLoading in doFinally.
        mModel.requestUserSetRec(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<Void>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<Void> vo) {
                      if (vo.isSuccess()) {
                          // onHasSetRecData carries no data and is called before the success
                          // message. The view must fetch the new referrer itself if it wants to
                          // show it.
                          mRootView.onHasSetRecData();
                          mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.app_request_success));
                      } else {
                          showFailure(vo);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // The error goes to RxErrorHandler, and onHasSetRecData is not called.
                      super.onError(e);
                  }
              });
    }

    /**
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        // Both requests use this for server refusals only; transport errors are handled by
        // RxErrorHandler instead.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
