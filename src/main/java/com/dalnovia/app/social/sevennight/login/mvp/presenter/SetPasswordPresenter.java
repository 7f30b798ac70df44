/*
 * Resets a password in one request. resetPassword packs the code, address, hashed password and
 * type into a JSON body and posts it through the model. The view then hears the outcome in one of
 * three ways: setPwSucc on success, setPwFail with the server's code on a refusal, and
 * setPwThrowable on an error.
 */
package com.dalnovia.app.social.sevennight.login.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.mvp.contract.SetPasswordContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sets a new password for a forgotten one (registration goes through LoginPasswordPresenter).
 * The four fields are filled by the checked-in SetPasswordPresenter_MembersInjector, so they keep
 * these names and stay non-private.
 */
@ActivityScope
public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.Model, SetPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SetPasswordPresenter(SetPasswordContract.Model model, SetPasswordContract.View rootView) {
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
     * POST user/operationpassword {code, username, password, type}.
     *
     * @param code     the verification code sent to the address
     * @param username phone number or e-mail address
     * @param password MD5 hex of the new password
     * @param type     0 phone, 1 e-mail
     */
    public void resetPassword(String code, String username, String password, int type) {
        // A null code, username or password is dropped from the JSON by Gson's default settings
        // rather than sent as null; type is always present as a number.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("username", username);
        params.put("password", password);
        params.put("type", type);

        String jsonStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        // Runs on an io thread and is retried once, 5 seconds later, if it fails. Loading is shown
        // on the main thread when subscribed and hidden in doFinally after success, refusal or
        // error alike, and the request is dropped when the view's lifecycle ends.
        mModel.resetPassword(new HashMap<>(), body).subscribeOn(Schedulers.io())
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
                          mRootView.setPwSucc();
                      } else {
                          // Only the result code reaches the view; the server's message is not
                          // passed on.
                          mRootView.setPwFail(vo.getCode());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // The RxErrorHandler handles the error first, then the view gets the
                      // throwable itself.
                      super.onError(e);
                      mRootView.setPwThrowable(e);
                  }
              });
    }
}
