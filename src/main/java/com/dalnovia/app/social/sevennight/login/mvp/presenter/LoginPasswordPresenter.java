package com.dalnovia.app.social.sevennight.login.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.db.UserInfo;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRespDataEntity;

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
 * Every way of logging in ends here (password, verification code, registration, WeChat, Google,
 * Facebook). A successful login is saved (tokens and account, GlobalInfoCenter) before the view
 * hears of it, so the token header of the next request and the screens that read the user right
 * after the login see the new account.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class LoginPasswordPresenter extends BasePresenter<LoginPasswordContract.Model, LoginPasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPasswordPresenter(LoginPasswordContract.Model model, LoginPasswordContract.View rootView) {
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
     * Body {code, phone, deviceId, username, password, source}; null values are left out.
     *
     * @param code     verification code; the id token / access token for Google (5) and Facebook (6)
     * @param phone    the phone number bound to a WeChat account (WeChat bind only)
     * @param username phone number, e-mail address, WeChat openid or the Google / Facebook user id
     * @param password MD5 hex of the password, "" when the login goes by code or token
     * @param source   0 phone, 1 e-mail, 2 WeChat, 5 Google, 6 Facebook
     */
    public void login(String code, String phone, String deviceId, String username, String password, int source) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("phone", phone);
        params.put("deviceId", deviceId);
        params.put("username", username);
        params.put("password", password);
        params.put("source", source);

        String jsonStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        mModel.login(new HashMap<>(), body).subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<LoginRespDataEntity>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<LoginRespDataEntity> vo) {
                      LoginRespDataEntity data = vo.getData();
                      // A success without tokens or account cannot be used: it counts as a failure.
                      if (vo.isSuccess() && data != null && data.token != null && data.users != null) {
                          saveLogin(data);
                          mRootView.loginSucc(data);
                      } else {
                          mRootView.loginFail(vo.getCode(), vo.getMessage() == null ? "" : vo.getMessage());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                      mRootView.loginException(e);
                  }
              });
    }

    /**
     * Stores the session as the one user row. A row of another account is removed first:
     * updateUserInfo2Db merges the new values into the stored row, which must be this account's.
     */
    private void saveLogin(LoginRespDataEntity data) {
        LoginRespDataEntity.Token token = data.token;
        LoginRespDataEntity.Users users = data.users;

        UserInfo info = new UserInfo();
        info.setToken(token.token);
        info.setRefresh_token(token.refresh_token);
        info.setExpiration_time(token.expiration_time);
        info.setUserId(users.userId);
        info.setNickname(users.nickname);
        info.setAvatarimg(users.avatarimg);
        info.setBirthday(users.birthday);
        info.setSex(users.sex);
        info.setLevel(users.level);
        info.setStatus(users.status);
        info.setUsertype(users.usertype);
        info.setIsopenprivacy(users.isopenprivacy);
        info.setChangeDevice(users.changeDevice);
        info.setOpen_id(users.open_id);

        GlobalInfoCenter center = GlobalInfoCenter.getInstance();
        if (!TextUtils.equals(center.getUserInfo().getUserId(), users.userId)) {
            center.clearUserInfo();
        }
        center.updateUserInfo2Db(info);
    }
}
