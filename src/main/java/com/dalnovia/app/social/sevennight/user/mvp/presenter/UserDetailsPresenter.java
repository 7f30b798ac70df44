/*
 * Reads and acts on one user's data: the basic profile, the profile tags turned into display rows,
 * a friend request and a block toggle. Each public method builds a parameter map and runs one
 * Model request through the shared chain: io scheduler, one retry after 5 seconds, a loading
 * indicator on the main thread, and disposal with the view's lifecycle. It then reports through a
 * View callback or a toast. Refusals go through showFailure and transport errors to the injected
 * RxErrorHandler. requestUserTags builds its rows with UIUserHelper, and addFriend hands
 * membership refusals to UICheckAuthHelper.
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
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserTagsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UICheckAuthHelper;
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
 * A user's basic profile, their tags, a friend request and a block. Used beside a screen's own
 * presenter by the user centre, membership, profile container, reverse cards and chat.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserDetailsPresenter extends BasePresenter<UserDetailsContract.Model, UserDetailsContract.View> {
    /**
     * Shared by every subscriber in this class, and also passed to UICheckAuthHelper.checkAuth in
     * addFriend.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Context for the fallback text in showFailure.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserDetailsPresenter(UserDetailsContract.Model model, UserDetailsContract.View rootView) {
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
     * GET user/getusercache?userid= . Without a usable id ("", "null") the key is left out and the
     * server answers with the caller's own profile.
     */
    public void requestUserBasicInfo(String userId) {
        Map<String, Object> params = new HashMap<>();
        // For example, "null" or "" gives an empty map, and "42" gives {"userid": "42"}. The id is
        // sent as the String it arrived as, unlike addBlock, which parses it to an int.
        if (!TextUtils.isEmpty(userId) && !"null".equals(userId)) {
            params.put("userid", userId);
        }
        // The first subscribeOn puts the request on io. The second subscribeOn, nearest
        // doOnSubscribe, makes showLoading run on the main thread. RetryWithDelay(1, 5) retries
        // once after 5 seconds, and doFinally hides loading on any outcome.
        mModel.requestUserInfo(params)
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
                      // A success with null data falls through both branches, so there is neither
                      // a callback nor a message.
                      if (vo.isSuccess() && vo.getData() != null) {
                          mRootView.onLoadUserInfo(vo.getData());
                      } else if (!vo.isSuccess()) {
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
     * GET user/getuserinfotag?userid= . Each tag with a value becomes a tag row (type 1) with the
     * icon and title of its field; a field the app does not know keeps the server's title.
     */
    public void requestUserTags(String userId) {
        Map<String, Object> params = new HashMap<>();
        // Same id rule as requestUserBasicInfo: an empty or "null" id leaves the key out.
        if (!TextUtils.isEmpty(userId) && !"null".equals(userId)) {
            params.put("userid", userId);
        }
        mModel.requestUserInfoForTags(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<List<UserTagsEntity>>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<List<UserTagsEntity>> vo) {
                      if (!vo.isSuccess()) {
                          showFailure(vo);
                          return;
                      }
                      // rows starts empty and onLoadUserTags is called after the loop whatever
                      // happens, so on success the view is always told, with an empty list when no
                      // tag qualified or the data was null.
                      List<UserDetailsTagEntity> rows = new ArrayList<>();
                      if (vo.getData() != null) {
                          // A single helper serves the whole loop, and buildTags appends into the
                          // shared rows list in the server's order.
                          UIUserHelper helper = new UIUserHelper();
                          for (UserTagsEntity tag : vo.getData()) {
                              // Tags whose value is null or empty produce no row at all, even when
                              // their field is known.
                              if (TextUtils.isEmpty(tag.getValue())) {
                                  continue;
                              }
                              // A null key skips the lookup and is treated like an unknown key. A
                              // key found in TAGS_MAPPER takes the app's icon and title. Any other
                              // key falls back to ic_person_tag with the title the server sent.
                              UIUserHelper.TagTitle title = tag.getTag() == null ? null : UIUserHelper.TAGS_MAPPER.get(tag.getTag());
                              if (title == null) {
                                  title = new UIUserHelper.TagTitle(R.drawable.ic_person_tag, tag.getTitle());
                              }
                              helper.buildTags(rows, title, tag.getValue());
                          }
                      }
                      mRootView.onLoadUserTags(rows);
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }

    /**
     * POST user/addfriendapply2 {userid, text, source}. A request the user's membership does not
     * allow (1000004 / 2000004) goes to UICheckAuthHelper, which opens the membership or WeChat
     * page or offers the customer service.
     */
    public void addFriend(String userId, String text, String source) {
        // All three values are sent exactly as given. Unlike the two requests above, an empty or
        // "null" userId is not filtered out here.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("text", text);
        params.put("source", source);
        mModel.requestAddFriend(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<InterceptorTipEntity>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<InterceptorTipEntity> vo) {
                      if (vo.isSuccess()) {
                          mRootView.showMessage("好友申请已发送");
                      } else if ((vo.getCode() == 1000004 || vo.getCode() == 2000004) && vo.getData() != null) {
                          // The view and the error handler go along with the code and the
                          // interceptor data, so the helper can act without this presenter.
                          UICheckAuthHelper.checkAuth(mRootView, mErrorHandler, vo.getCode(), vo.getData());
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
     * POST user/setuserblacks {"black_userid": id}; the server answers 1 when the user is now
     * blocked and 0 when the block was lifted.
     */
    public void addBlock(String userId) {
        Map<String, Object> params = new HashMap<>();
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id, before any
        // request or loading indicator starts, and the exception reaches the caller.
        params.put("black_userid", Integer.parseInt(userId));
        mModel.requestSetBlock(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<Integer>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<Integer> vo) {
                      if (vo.isSuccess()) {
                          // Only a data value of exactly 0 reads as lifted. A data value of 1, any
                          // other number or null shows "已屏蔽". The null check comes first, because
                          // comparing a null Integer with 0 would throw when unboxed.
                          mRootView.showMessage(vo.getData() != null && vo.getData() == 0 ? "已解除屏蔽" : "已屏蔽");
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
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to
        // R.string.app_request_fail.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
