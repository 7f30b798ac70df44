/*
 * Builds the feedback request map from the text, contact and photo addresses, sends it through the
 * model on an IO thread and reports the answer through the view on the main thread. While the call
 * runs the view shows its loading indicator, which doFinally hides again on success, error or
 * disposal. The subscription is bound to the view's lifecycle. A refused answer is shown through
 * showFailure, and a transport error goes to the injected RxErrorHandler, so postUserAddFeedback
 * only works after injection has filled mErrorHandler and mApplication.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserFeedBackContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Sends the user's feedback to the service.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserFeedBackPresenter extends BasePresenter<UserFeedBackContract.Model, UserFeedBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserFeedBackPresenter(UserFeedBackContract.Model model, UserFeedBackContract.View rootView) {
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
     * POST user/addfeedback {content, contact, images}: the text, how to reach the user (may be
     * empty) and the addresses of the uploaded photos. On success the screen closes.
     */
    public void postUserAddFeedback(String content, String contact, List<String> images) {
        Map<String, Object> params = new HashMap<>();
        params.put("content", content);
        // A null contact is sent as an empty string, so the key is always present with a string
        // value.
        params.put("contact", contact == null ? "" : contact);
        // The photo list is copied into a new ArrayList, so later changes to the caller's list
        // cannot alter the request; null becomes an empty list rather than a null value.
        params.put("images", images == null ? new ArrayList<String>() : new ArrayList<>(images));
        // RetryWithDelay(1, 5) resubscribes a failed request once more after a delay before the
        // error reaches onError. The second subscribeOn(mainThread), placed after doOnSubscribe,
        // makes showLoading run on the main thread.
        mModel.requestUserAddFeedback(params)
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
                      // Only isSuccess decides the outcome; the body is Void, so there is no data
                      // to check.
                      if (vo.isSuccess()) {
                          mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.app_request_success));
                          // The message is shown before killMyself, so the success text is still
                          // seen as the screen closes.
                          mRootView.killMyself();
                      } else {
                          showFailure(vo);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Only delegates, so network and parse errors are reported by mErrorHandler
                      // and the screen stays open for another try.
                      super.onError(e);
                  }
              });
    }

    /**
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        // TextUtils.isEmpty is true for both null and "", so a missing reason also falls back to
        // the generic text.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
