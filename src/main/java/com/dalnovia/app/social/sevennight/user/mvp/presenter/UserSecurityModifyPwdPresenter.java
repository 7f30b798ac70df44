/*
 * Checks the three password fields on the device, hashes them, and sends them to the server
 * through the model. The result goes back to the view through mRootView: a success message and the
 * screen closing, or a failure message. The request runs on an io thread, and the view is touched
 * only on the main thread. The subscription is bound to the view's lifecycle, so it is disposed
 * once the view goes away.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityModifyPwdContract;
import com.dalnovia.app.social.vectorcore.utils.MD5Util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;


import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Changing the account password.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserSecurityModifyPwdPresenter extends BasePresenter<UserSecurityModifyPwdContract.Model, UserSecurityModifyPwdContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserSecurityModifyPwdPresenter(UserSecurityModifyPwdContract.Model model, UserSecurityModifyPwdContract.View rootView) {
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
     * POST user/newpassword {oldpassword, password, repassword}. Passwords travel as MD5 hex, as at
     * login. Empty fields and a new password that differs from its repetition are refused here. On
     * success the screen closes.
     */
    public void modifyPwd(String oldPwd, String newPwd, String repeatPwd) {
        // The checks run in order and stop at the first one that fails. For example, an empty old
        // password together with a mismatched repeat shows only the "enter password" message.
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.login_input_pw));
            return;
        }
        if (TextUtils.isEmpty(repeatPwd)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.login_input_pw_again));
            return;
        }
        // TextUtils.equals compares the contents of the strings. Both values are already known to
        // be non-empty at this point.
        if (!TextUtils.equals(newPwd, repeatPwd)) {
            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.login_input_pw_different));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Hashing happens only after every check has passed, so an empty field is never hashed and
        // sent.
        params.put("oldpassword", MD5Util.getMD5Str(oldPwd));
        params.put("password", MD5Util.getMD5Str(newPwd));
        // repassword has already been checked equal to password, so its hash is always the same as
        // the password's hash.
        params.put("repassword", MD5Util.getMD5Str(repeatPwd));
        // The first subscribeOn puts the request on an io thread. doOnSubscribe runs on the thread
        // named by the later subscribeOn, which is the main thread, so showLoading is safe to
        // touch the view. RetryWithDelay(1, 5) resubscribes once, 5 seconds after a failure; it
        // sits above doOnSubscribe, so the loading indicator is not shown twice. doFinally hides
        // the loading indicator after success, error or disposal.
        mModel.requestUserModifyPwd(params)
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
                          // The message is shown before killMyself closes the screen, so the user
                          // still sees the confirmation.
                          mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.app_request_success));
                          mRootView.killMyself();
                      } else {
                          showFailure(vo);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // The superclass hands the error to RxErrorHandler once the one retry has
                      // also failed. The loading indicator is cleared only by doFinally.
                      super.onError(e);
                  }
              });
    }

    /**
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        // This is reached only when the server answered and refused the request. Network errors
        // take the onError path instead.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
