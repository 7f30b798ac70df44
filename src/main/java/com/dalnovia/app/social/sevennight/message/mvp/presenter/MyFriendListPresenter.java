/*
 * Loads the user's friends one page at a time and removes a friend, reporting each outcome to the
 * view. Both requests run on an io thread with one delayed retry, show loading on the main thread
 * until the stream ends, and are bound to the view's lifecycle. Network errors go to
 * RxErrorHandler before the view's failure callback.
 */
package com.dalnovia.app.social.sevennight.message.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.message.mvp.contract.MyFriendListContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.FriendInfoEntity;
import com.socks.library.KLog;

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
 * Friend list: loads friends page by page and removes one. Injected fields are set after the
 * constructor returns; onDestroy clears them again.
 */
@ActivityScope
public class MyFriendListPresenter extends BasePresenter<MyFriendListContract.Model, MyFriendListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MyFriendListPresenter(MyFriendListContract.Model model, MyFriendListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取好友列表
     * <br> page starts at 1. A successful answer goes to loadFriendData as it is (null when the
     * server sends no data); an unsuccessful answer or a network error goes to loadFriendFail.
     */
    public void getFriends(int page, int limit) {
        // Both values go to the server unchanged; this code does no paging arithmetic.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", limit);
        // subscribeOn(io) runs the request off the main thread. The second subscribeOn(mainThread)
        // makes doOnSubscribe show loading on the main thread. RetryWithDelay(1, 5) retries once
        // after 5 seconds.
        mModel.getFriends(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<List<FriendInfoEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<List<FriendInfoEntity>> vo) {
                        // Data is not null-checked here, unlike in the message presenter, so the
                        // view must accept a null list on success.
                        if (vo != null && vo.isSuccess()) {
                            mRootView.loadFriendData(vo.getData());
                        } else {
                            mRootView.loadFriendFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        KLog.e(e.getMessage());
                        mRootView.loadFriendFail();
                    }
                });
    }

    /**
     * 删除好友
     * <br> position is handed back to the view on success so it can drop that row.
     */
    public void removeFriend(int friendId, final int position) {
        Map<String, Object> params = new HashMap<>();
        // The friend id goes to the server as "friendid".
        params.put("friendid", friendId);
        mModel.removeFriend(params)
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
                        // position is captured from the call, so a list that changes while the
                        // request is running still gets the original index back.
                        if (vo != null && vo.isSuccess()) {
                            mRootView.removeFriend(position);
                        } else {
                            mRootView.removeFriendFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After RxErrorHandler has seen the error, the view is told the removal
                        // failed.
                        super.onError(e);
                        KLog.e(e.getMessage());
                        mRootView.removeFriendFail();
                    }
                });
    }
}
