/*
 * Serves the own-profile editor by loading the editable tag groups and saving the finished form.
 * requestUserTags reads the logged-in user's id from GlobalInfoCenter, fetches the groups, and
 * wraps each group with a known field as a type-1 UserDetailsTagEntity whose data is the whole
 * UserTagsNewEntity. postUserDoc sends a UserDocEntity and, on success, writes the avatar back to
 * GlobalInfoCenter before closing the screen. Both run the shared chain: request on io, one retry
 * after 5 seconds, indicator shown and hidden on the main thread, and disposal with the view's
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
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.db.UserInfo;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDocContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDocEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsNewEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;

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
 * Editing one's own profile: the editable tag groups and saving the whole form.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserDocPresenter extends BasePresenter<UserDocContract.Model, UserDocContract.View> {
    /**
     * Handed to both subscribers, so transport errors reach one shared handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Context for the success text in postUserDoc and the fallback text in showFailure.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserDocPresenter(UserDocContract.Model model, UserDocContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references once the screen is destroyed releases the presenter's
        // hold on the Application and the shared helpers.
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * GET user/getuserinfotag?userid=own id : every tag group with its choices and what the user
     * picked. Each group becomes a tag row (type 1) with its field's icon and title, as the form
     * builds rows from a profile that carries its tags; groups of unknown fields are left out.
     */
    public void requestUserTags() {
        Map<String, Object> params = new HashMap<>();
        // With no stored user, or an empty id, the map stays empty and the request goes out
        // without "userid".
        UserInfo own = GlobalInfoCenter.getInstance().getUserInfo();
        if (own != null && !TextUtils.isEmpty(own.getUserId())) {
            params.put("userid", own.getUserId());
        }
        // The second subscribeOn(mainThread) is the one nearest doOnSubscribe, so showLoading runs
        // on the main thread while the request itself runs on io.
        mModel.requestUserInfoForTags(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<List<UserTagsNewEntity>>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<List<UserTagsNewEntity>> vo) {
                      if (!vo.isSuccess()) {
                          showFailure(vo);
                          return;
                      }
                      List<UserDetailsTagEntity> rows = new ArrayList<>();
                      if (vo.getData() != null) {
                          for (UserTagsNewEntity tag : vo.getData()) {
                              // A null key or a key missing from TAGS_MAPPER skips the whole
                              // group. Unlike UserDetailsPresenter, there is no fallback icon
                              // here, so such groups never appear in the form.
                              UIUserHelper.TagTitle title = tag.getTag() == null ? null : UIUserHelper.TAGS_MAPPER.get(tag.getTag());
                              if (title == null) {
                                  continue;
                              }
                              // A null choice list is replaced in place on the received entity, so
                              // every row's group carries a list, possibly an empty one.
                              if (tag.getInfo() == null) {
                                  tag.setInfo(new ArrayList<>());
                              }
                              // The row has type 1, the mapped icon and title, and the group
                              // itself as its data, so the form can show both the choices and what
                              // was picked.
                              rows.add(new UserDetailsTagEntity<>(1, title.icon, title.title, tag));
                          }
                      }
                      // On success this is always called, with an empty list when no group
                      // qualified or the data was null.
                      mRootView.onLoadUserTags(rows);
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }

    /**
     * POST user/updateuserexpand2 with the whole form. On success the locally kept avatar follows
     * the saved one and the screen closes.
     */
    public void postUserDoc(UserDocEntity entity) {
        // RetryWithDelay(1, 5) means a failed save is sent once more after 5 seconds. The circle
        // indicator is used here instead of the plain loading view.
        mModel.postUserDoc(entity)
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
                          // The stored avatar changes only when the form carries a non-empty one,
                          // and it is updated before killMyself, so it is already in place when
                          // the screen closes.
                          if (!TextUtils.isEmpty(entity.getAvatarimg())) {
                              GlobalInfoCenter.getInstance().updateAvatarimg(entity.getAvatarimg());
                          }
                          mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.app_request_success));
                          mRootView.killMyself();
                      } else {
                          // On a refusal the screen stays open with the form as the user left it.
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
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to
        // R.string.app_request_fail.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
