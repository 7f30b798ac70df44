/*
 * Drives profile completion with two server calls. getStaticImage loads the avatar list for a
 * chosen sex and hands it to showHeaderImages, and prefectInfo posts the filled-in form and
 * reports infoUpdateSucc or infoUpdateFail. Both run the same chain: the request runs on an io
 * thread and is retried once after a 5-second delay on error. The loading view is shown on the
 * main thread when subscribed, hidden in doFinally whatever the outcome, and the request is
 * dropped with the view's lifecycle. On success prefectInfo also writes three fields back into the
 * stored user through GlobalInfoCenter.
 */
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
import com.dalnovia.app.social.sevennight.login.mvp.contract.PerfectInfoContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.PrefectInfoRequestBodyEntity;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.StaticImageInfo;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Profile completion after the first login: the avatar choices for a sex, then the profile itself.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class PerfectInfoPresenter extends BasePresenter<PerfectInfoContract.Model, PerfectInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PerfectInfoPresenter(PerfectInfoContract.Model model, PerfectInfoContract.View rootView) {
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
     * GET user/getstaticimage?sex=... The view gets the list for the sex asked for ("1" boy,
     * otherwise girl), never null, with that sex as 0 or 1.
     */
    public void getStaticImage(String sex) {
        // Only the exact string "1" gives 1; "0", "2", "" or null all give 0, and so the girl
        // list. The server still gets the raw string, so for "2" it is asked with sex=2 while the
        // girl list is read from the reply.
        int sexCode = "1".equals(sex) ? 1 : 0;
        Map<String, Object> params = new HashMap<>();
        params.put("sex", sex);

        mModel.getStaticHeaderImage(new HashMap<>(), params).subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<StaticImageInfo>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<StaticImageInfo> vo) {
                      // A success without data falls to the message branch. A failure with an
                      // empty message shows nothing, and the view gets no list, only the hidden
                      // loading.
                      if (vo.isSuccess() && vo.getData() != null) {
                          StaticImageInfo info = vo.getData();
                          List<String> images = sexCode == 1 ? info.getBoy() : info.getGirl();
                          mRootView.showHeaderImages(sexCode, images == null ? new ArrayList<>() : images);
                      } else if (!TextUtils.isEmpty(vo.getMessage())) {
                          mRootView.showMessage(vo.getMessage());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // Only the RxErrorHandler reports the error; the view gets no call of its
                      // own here.
                      super.onError(e);
                  }
              });
    }

    /**
     * POST user/updateuserinitial with the form as JSON. On success the stored user takes the new
     * avatar, nickname and birthday (the view stores the sex), so the start and the code login no
     * longer take this user back to profile completion.
     */
    public void prefectInfo(PrefectInfoRequestBodyEntity entity) {
        // Gson writes the entity's fields as JSON and, with its default settings, leaves out the
        // null ones.
        String jsonStr = new Gson().toJson(entity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        mModel.prefectInfo(new HashMap<>(), body).subscribeOn(Schedulers.io())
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
                          GlobalInfoCenter center = GlobalInfoCenter.getInstance();
                          // Without a stored login nothing is saved, yet the view is still told of
                          // success.
                          if (center.isLogin()) {
                              UserInfo user = center.getUserInfo();
                              // The values come from the submitted form, not from the reply, which
                              // carries only a String.
                              user.setAvatarimg(entity.avatarimg);
                              user.setNickname(entity.nickname);
                              user.setBirthday(entity.birthday);
                              // Saves the edited user. Because it was read from the center first,
                              // its other stored fields, such as the tokens, are written back
                              // unchanged.
                              center.updateUserInfo2Db(user);
                          }
                          mRootView.infoUpdateSucc();
                      } else {
                          mRootView.infoUpdateFail();
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                      // A refusal and a network error both end in infoUpdateFail, so the view
                      // cannot tell them apart; the error is first passed to RxErrorHandler.
                      mRootView.infoUpdateFail();
                  }
              });
    }
}
