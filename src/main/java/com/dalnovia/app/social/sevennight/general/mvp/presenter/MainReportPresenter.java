/*
 * Sends one report to the server through the model. On success it shows the success text and
 * closes the page; on a refusal it shows the server's message or the generic failure text. The
 * request uses the usual chain: io scheduler, one retry after five seconds, loading shown at
 * subscribe and hidden at the end, and disposal with the view's lifecycle.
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
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReportContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Sends a report about a user or a feedback post.
 * Injected fields are set after the constructor returns; onDestroy clears them again.
 */
@ActivityScope
public class MainReportPresenter extends BasePresenter<MainReportContract.Model, MainReportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainReportPresenter(MainReportContract.Model model, MainReportContract.View rootView) {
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
     * POST user/setreport {id, content, type}: type 0 reports the user with this id, any other
     * type the feedback post. On success the page says so and closes.
     */
    public void postUserReport(int reportId, String content, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", reportId);
        // The reason text is sent as given; nothing in this presenter trims it or stops an empty
        // one.
        params.put("content", content);
        params.put("type", type);

        // A failure is retried once after five seconds before the error goes to the
        // RxErrorHandler, and doFinally hides the loading indicator on either outcome.
        mModel.requestReport(params).subscribeOn(Schedulers.io())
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
                            // The success text is shown first, then the page closes; on a refusal
                            // the page stays open for another try.
                            mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.app_request_success));
                            mRootView.killMyself();
                        } else {
                            // A null or empty server message is replaced by the app's generic
                            // failure string.
                            mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                                    ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
