package com.dalnovia.app.social.sevennight.general.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.base.request.ICommonMoreActionRequest;
import com.dalnovia.app.social.sevennight.base.websocket.MessageDataHelper;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackTagEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UICheckAuthHelper;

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
 * The feedback feed: its topics, its pages, likes, the way into a post's comments (behind the
 * membership check) and the report / hide actions of a post. Also serves the post shown on the
 * comment page, for its like.
 * Injected fields are set after the constructor returns; onDestroy clears them again.
 */
@ActivityScope
public class MainFeedbackPresenter extends BasePresenter<MainFeedbackContract.Model, MainFeedbackContract.View> implements ICommentExtraPresenter {
    /**
     * Report type of a feedback post; 0 reports a user.
     */
    public static final int REPORT_TYPE_FEEDBACK = 1;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainFeedbackPresenter(MainFeedbackContract.Model model, MainFeedbackContract.View rootView) {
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
     * GET channel/getfeedbacktag: the topics of the tag strip (an empty list when there are none).
     */
    public void requestFeedbackTagList() {
        mModel.visitFeedbackTagsList(new HashMap<>()).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<List<FeedbackTagEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<List<FeedbackTagEntity>> vo) {
                        if (vo.isSuccess()) {
                            mRootView.onHasLoadFBTags(vo.getData() == null ? new ArrayList<>() : vo.getData());
                        } else {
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
     * GET channel/getfeedback?page=&pagesize=&tagid= (tag 0 = all topics). The view learns which
     * page and topic it now shows, then gets the posts, or null when a further page comes back
     * empty (the end of the feed).
     */
    public void requestFeedbackList(int page, int size, int tagId, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", size);
        params.put("tagid", tagId);

        mModel.visitFeedbackList(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<List<FeedbackEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<List<FeedbackEntity>> vo) {
                        if (!vo.isSuccess()) {
                            mRootView.showMessage(failText(vo));
                            return;
                        }
                        List<FeedbackEntity> list = vo.getData();
                        if (list == null || (list.isEmpty() && !isRefresh)) {
                            mRootView.onHasLoadFB(null, isRefresh);
                        } else {
                            mRootView.setCurrentDiffPageInfo(page, tagId);
                            mRootView.onHasLoadFB(list, isRefresh);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Opens the comments of a post (item, a FeedbackEntity) when the user may comment (GET
     * user/gettippagemsg?type=4 answers no tip); otherwise shows the limit's tip, which leads to
     * the custom service.
     */
    public void getTipPageMsg(int type, Object item) {
        UICheckAuthHelper.getTipPageMsg(mRootView, mErrorHandler, type, new UICheckAuthHelper.IAuthResult() {
            @Override
            public void onHasAuth(InterceptorTipEntity tipEntity) {
                ARouter.getInstance().build("/Main/feedback_comment")
                        .withObject("trans_value", item)
                        .navigation();
            }

            @Override
            public void onHasNoAuth(InterceptorTipEntity tipEntity) {
                MessageDataHelper.saveTipEntity(tipEntity);
                UICheckAuthHelper.checkAuth(mRootView, mErrorHandler, 1000004, tipEntity);
            }
        });
    }

    /**
     * What the report button of the more-actions sheet opens: the report page for this post.
     */
    public ICommonMoreActionRequest.ReportMoreActionEntity generateReportEntity(int id) {
        ICommonMoreActionRequest.ReportMoreActionEntity entity = new ICommonMoreActionRequest.ReportMoreActionEntity();
        entity.id = id;
        entity.type = REPORT_TYPE_FEEDBACK;
        return entity;
    }

    /**
     * What the hide button of the more-actions sheet acts on: this post, reported to this view.
     */
    public ICommonMoreActionRequest.BlockMoreActionEntity generateBlockEntity(int id) {
        ICommonMoreActionRequest.BlockMoreActionEntity entity = new ICommonMoreActionRequest.BlockMoreActionEntity();
        entity.id = id;
        entity.rootView = mRootView;
        entity.errorHandler = mErrorHandler;
        return entity;
    }

    /**
     * POST channel/feelikes {id}: the server turns my like on or off. The row has already changed
     * its count, so only a failure is shown.
     */
    @Override
    public void postFeelLike(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        mModel.postFeelLike(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<Integer> vo) {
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

    private String failText(ResponseVo<?> vo) {
        return TextUtils.isEmpty(vo.getMessage()) ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage();
    }
}
