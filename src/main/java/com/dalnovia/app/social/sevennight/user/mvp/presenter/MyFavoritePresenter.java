/*
 * Loads the followed users page by page and unfollows one, each as an Rx request through the model
 * that shows loading on the main thread, retries once and is disposed with the view's lifecycle.
 * Loaded rows reach the view through onHasLoadFollowData; refusals from the server become a
 * message through showMessage via showFailure, and network errors go to the injected
 * RxErrorHandler. No paging state is kept here: the caller passes page and size on every call.
 */
package com.dalnovia.app.social.sevennight.user.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.user.mvp.contract.MyFavoriteContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.FollowBlockEntity;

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
 * The people the user likes (follows): lists them and unfollows one.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@FragmentScope
public class MyFavoritePresenter extends BasePresenter<MyFavoriteContract.Model, MyFavoriteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MyFavoritePresenter(MyFavoriteContract.Model model, MyFavoriteContract.View rootView) {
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
     * GET user/getfollow?page=&pagesize= . A successful answer without data reaches the view as an
     * empty list, which shows the empty view.
     */
    public void requestMyFollow(int page, int size) {
        // Keys must match the server's query names; page and size are sent as given, with no range
        // check, so the caller decides where page numbering starts.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", size);
        // The same thread set-up as every request here: io for the call, the second subscribeOn
        // makes showLoading run on the main thread, RetryWithDelay(1, 5) retries once after 5
        // seconds, and doFinally hides loading however the stream ends.
        mModel.requestFollow(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<List<FollowBlockEntity>>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<List<FollowBlockEntity>> vo) {
                      if (vo.isSuccess()) {
                          // A success whose data is null becomes a new empty ArrayList, so the
                          // view never gets null; for example, a null data gives a list of size 0,
                          // while data with 3 entries is passed on as that same list.
                          mRootView.onHasLoadFollowData(vo.getData() != null ? vo.getData() : new ArrayList<>());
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
     * DELETE user/delfollow?userid= . The row is already gone from the list; only a refusal is
     * shown.
     */
    public void postDelFollow(int userId) {
        // The id goes to the server as an int, while FollowBlockEntity holds userid as a string,
        // so the caller has to parse it before calling.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        mModel.visitDelFollow(params)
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
                      // Success calls nothing on the view; hiding the loading in doFinally is its
                      // only visible effect.
                      if (!vo.isSuccess()) {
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
        // Reads mApplication for the fallback text, so it only works while the injected fields are
        // set, between injection and onDestroy.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
