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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserCenterContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.ShareEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The "mine" tab: the profile as it awaits review, the share texts, the background image and
 * logging out. The basic profile itself comes from UserDetailsPresenter.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserCenterPresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserCenterPresenter(UserCenterContract.Model model, UserCenterContract.View rootView) {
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
     * GET other/getshare. The list is handed on only when the server gives one.
     */
    public void getShare() {
        mModel.getShare()
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<List<ShareEntity>>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<List<ShareEntity>> vo) {
                      if (vo.isSuccess() && vo.getData() != null) {
                          mRootView.setShareEntity(vo.getData());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }

    /**
     * GET user/getapplyuserinfo?userid= . An avatar, nickname or background still under review
     * replaces the one in entity, so the user sees what they last chose. The profile is shown even
     * when this request fails. The field map handed on with it ({"userid": id}) is what a background
     * change sends along with the new "userbg".
     */
    public void getUserApplyInfo(UserInfoEntity entity) {
        Map<String, Object> fields = new HashMap<>();
        fields.put("userid", entity.getId());
        Map<String, Object> params = new HashMap<>(fields);
        mModel.getApplyUserInfo(params)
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
                      UserInfoEntity apply = vo.isSuccess() ? vo.getData() : null;
                      if (apply != null) {
                          if (!TextUtils.isEmpty(apply.getAvatarimg())) {
                              entity.setAvatarimg(apply.getAvatarimg());
                          }
                          if (!TextUtils.isEmpty(apply.getNickname())) {
                              entity.setNickname(apply.getNickname());
                          }
                          if (!TextUtils.isEmpty(apply.getUserbg())) {
                              entity.setUserbg(apply.getUserbg());
                          }
                      }
                      mRootView.onShowApplyInfo(entity, fields);
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                      mRootView.onShowApplyInfo(entity, fields);
                  }
              });
    }

    /**
     * PUT user/updateuserbackground with fields, which carries the new "userbg" url. On success the
     * page reloads through the view's onResume. May be called from an upload thread: the loading
     * view is still shown and hidden on the main thread.
     */
    public void setUserBanner(Map<String, Object> fields) {
        mModel.requestSetUserBanner(fields)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showCircleLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideCircleLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<Void>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<Void> vo) {
                      if (vo.isSuccess()) {
                          mRootView.onResume();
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
     * POST user/logout, which ends the session's token on the server. The view clears the local
     * session itself, so the answer is not waited for.
     */
    public void logout() {
        mModel.logout()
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
