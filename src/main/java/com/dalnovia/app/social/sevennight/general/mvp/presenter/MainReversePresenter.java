/*
 * Every request here follows one path. It puts its arguments into a parameter map, calls the
 * model, and runs the answer through the same Rx chain: the call runs on the io scheduler and is
 * retried once, the loading indicator is shown and hidden on the main thread, and the subscription
 * is tied to the view's lifecycle. Following and unfollowing share followResult. Failed answers
 * become a toast through failText. The injected fields are only usable between injection and
 * onDestroy, which nulls them.
 */
package com.dalnovia.app.social.sevennight.general.mvp.presenter;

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
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReverseContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.RecommendEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UICheckAuthHelper;

import io.reactivex.Observable;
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
 * The reverse cards: today's recommended users, the time left until they renew, following and
 * unfollowing a card's user, and asking the custom service for new cards.
 * Injected fields are set after the constructor returns; onDestroy clears them again.
 */
@ActivityScope
public class MainReversePresenter extends BasePresenter<MainReverseContract.Model, MainReverseContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber and to UICheckAuthHelper, so network errors go through
     * the app's shared error handling.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Only needed by failText, to read the fallback string resource.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainReversePresenter(MainReverseContract.Model model, MainReverseContract.View rootView) {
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
     * GET channel/getrecommendinfo?page=&pagesize=: the view always gets a list, empty when there
     * is no card.
     */
    public void requestReverse(int page, int size) {
        // Page and page size go to the server as given, without any range check.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", size);

        // RetryWithDelay(1, 5) resubscribes once, five seconds after an error. The
        // subscribeOn(mainThread) placed after doOnSubscribe is what makes showLoading run on the
        // main thread. doFinally hides the indicator after success, error or disposal alike.
        mModel.visitRecommendList(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<List<RecommendEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<List<RecommendEntity>> vo) {
                        if (vo.isSuccess()) {
                            // A null data field is swapped for a new empty list; any other list,
                            // even an empty one, is passed on as the server sent it.
                            mRootView.onHasLoadReverseData(vo.getData() == null ? new ArrayList<>() : vo.getData());
                        } else {
                            // On a failed answer the view's cards are left as they were and only
                            // the message is shown.
                            mRootView.showMessage(failText(vo));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error handler reports the failure. The view gets no callback, and
                        // the loading indicator is still hidden by doFinally.
                        super.onError(e);
                    }
                });
    }

    /**
     * GET user/gettippagemsg?type=: for type 1 the tip's content is the number of milliseconds until
     * the cards renew, which the view shows with the tip's button. A tip without such a number is
     * not passed on.
     */
    public void requestReverseTip(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);

        mModel.visitRecommendTip(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<InterceptorTipEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<InterceptorTipEntity> vo) {
                        // getData may be null even on success, so the tip is checked before its
                        // content is read.
                        InterceptorTipEntity tip = vo.getData();
                        // Only a digit-only content counts as a countdown: "3600000" is passed on,
                        // while "-5" or "1h" is dropped without any message. isEmpty is checked
                        // first because isDigitsOnly also accepts an empty string. A failed answer
                        // is dropped silently too.
                        if (vo.isSuccess() && tip != null && !TextUtils.isEmpty(tip.getTip_content())
                                && TextUtils.isDigitsOnly(tip.getTip_content())) {
                            mRootView.onHasLoadReverseTipData(tip);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * POST user/addfollow {userid}. The card has already changed its like box, so only a failure
     * is shown.
     */
    public void requestAddFollow(int userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        // Following takes an int id and unfollowing a String one; both only build their request
        // and leave the result handling to followResult.
        followResult(mModel.visitAddFollow(params));
    }

    /**
     * DELETE user/delfollow?userid=. As with following, only a failure is shown.
     */
    public void requestDelFollow(String userId) {
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        followResult(mModel.visitDelFollow(params));
    }

    private void followResult(Observable<ResponseVo<Void>> request) {
        // The chain is the same as in the other requests, so following also shows the loading
        // indicator and retries once.
        request.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<Void>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<Void> vo) {
                        // A success leaves the view untouched, so the card keeps the state it set
                        // before the call.
                        if (!vo.isSuccess()) {
                            mRootView.showMessage(failText(vo));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Tells the custom service the user asks about this tip's page, then opens the chat with it.
     */
    public void sendCustomServicePage(InterceptorTipEntity tipEntity) {
        // The helper gets this presenter's view and error handler, so its loading and errors
        // appear on the reverse page.
        UICheckAuthHelper.sendCustomServicePage(mRootView, mErrorHandler, tipEntity);
    }

    private String failText(ResponseVo<?> vo) {
        // TextUtils.isEmpty treats null and "" alike, so a missing server message falls back to
        // the app_request_fail string.
        return TextUtils.isEmpty(vo.getMessage()) ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage();
    }
}
