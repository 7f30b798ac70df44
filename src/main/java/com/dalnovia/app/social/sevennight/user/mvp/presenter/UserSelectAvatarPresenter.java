/*
 * Loads the stock avatar URLs for one sex and type, and hands the view the list that matches the
 * sex. The view never gets a null list. A refusal shows the server's reason, and the view gets no
 * data. The request runs on an io thread with the loading indicator shown on the main thread, and
 * it is bound to the view's lifecycle.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSelectAvatarContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserAvatarEntity;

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
 * The stock avatars one may pick from.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserSelectAvatarPresenter extends BasePresenter<UserSelectAvatarContract.Model, UserSelectAvatarContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserSelectAvatarPresenter(UserSelectAvatarContract.Model model, UserSelectAvatarContract.View rootView) {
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
     * GET user/getstaticimage?sex=&type= : the stock avatars. Men (sex 1) get the "boy" list, others
     * the "girl" list; a missing list reaches the view empty.
     */
    public void selectAvatar(int sex, int type) {
        Map<String, Object> params = new HashMap<>();
        // sex and type are sent as given. type is only passed on to the server; it plays no part
        // in choosing the list below.
        params.put("sex", sex);
        params.put("type", type);
        // The request runs on io, and showLoading runs on the main thread because of the later
        // subscribeOn. One retry follows 5 seconds after a failure, and doFinally hides the
        // loading indicator in every case.
        mModel.requestUserOptionAvatar(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<UserAvatarEntity>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<UserAvatarEntity> vo) {
                      // The early return means a refused request never calls onHasLoadAvatarData,
                      // so whatever the view showed before stays on screen.
                      if (!vo.isSuccess()) {
                          showFailure(vo);
                          return;
                      }
                      UserAvatarEntity avatars = vo.getData();
                      // The list is chosen from the sex argument, not from anything in the answer.
                      // sex 1 takes getBoy, while 0, 2 or any other value takes getGirl. A null
                      // entity gives a null list.
                      List<String> list = avatars == null ? null : (sex == 1 ? avatars.getBoy() : avatars.getGirl());
                      // A null list becomes a new empty ArrayList, so the view can iterate without
                      // a null check.
                      mRootView.onHasLoadAvatarData(list != null ? list : new ArrayList<>());
                  }

                  @Override
                  public void onError(Throwable e) {
                      // The error goes to RxErrorHandler, and the view gets no list callback.
                      super.onError(e);
                  }
              });
    }

    /**
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        // This is reached only through a refusal, never through a transport error.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
