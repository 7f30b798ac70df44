/*
 * Backs the comment page of one feedback post: it loads that post's comments, posts a new one and
 * deletes one, each as a single request through the model whose answer goes to the view. Every
 * request uses the same chain: work on the io scheduler, one retry after five seconds, the loading
 * indicator shown at subscribe and hidden at the end, and disposal when the view's lifecycle ends.
 * A comment refused for a limited user leads to a second request for the feedback-comment tip. The
 * answer to that request decides between a plain failure text and the membership tip.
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
import com.dalnovia.app.social.sevennight.base.websocket.MessageDataHelper;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackCommentContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.CommentEntity;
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
 * The comments under one feedback post: the list, a new comment and deleting my own.
 * Injected fields are set after the constructor returns; onDestroy clears them again.
 */
@ActivityScope
public class MainFeedbackCommentPresenter extends BasePresenter<MainFeedbackCommentContract.Model, MainFeedbackCommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainFeedbackCommentPresenter(MainFeedbackCommentContract.Model model, MainFeedbackCommentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first; after it the injected references are dropped, so the
        // presenter no longer holds the Application or the error handler once its page is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * GET channel/getfeecomment?id=feedbackId: the view always gets a list, empty when there is no
     * comment yet.
     */
    public void requestCommentList(int feedbackId) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", feedbackId);

        // The model call does nothing until subscribe. retryWhen repeats it once after a
        // five-second wait before an error reaches onError. The second subscribeOn makes
        // doOnSubscribe, and so showLoading, run on the main thread.
        mModel.visitCommentList(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<List<CommentEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<List<CommentEntity>> vo) {
                        // On a refusal onHasLoadData is not called, so the view keeps whatever
                        // list it already shows and only gets the message.
                        if (vo.isSuccess()) {
                            mRootView.onHasLoadData(vo.getData() == null ? new ArrayList<>() : vo.getData());
                        } else {
                            mRootView.showMessage(failText(vo));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the failure to the RxErrorHandler; doFinally still
                        // hides the loading indicator.
                        super.onError(e);
                    }
                });
    }

    /**
     * POST channel/createfeecomment {content, feedbackid}: the new comment goes to the top of the
     * list. Blank text is not sent; a limited user gets the membership tip instead.
     */
    public void sendComment(String content, int feedbackId) {
        // Trimming first means whitespace-only text is dropped too: "   " trims to "" and the
        // method returns before any request or loading indicator.
        if (TextUtils.isEmpty(content == null ? null : content.trim())) {
            return;
        }
        // The trimmed text is what goes into the body, so " hi " is sent as "hi".
        mModel.postComment(new CommentBean(content.trim(), feedbackId)).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<CommentEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<CommentEntity> vo) {
                        // A success whose data is null is not passed on. It falls to the checks
                        // below and, with any other code, shows the server message or the generic
                        // failure text.
                        if (vo.isSuccess() && vo.getData() != null) {
                            mRootView.onSendComment(vo.getData());
                        } else if (vo.getCode() == 1000004 || vo.getCode() == 2000004) {
                            // The refused answer's data is not a comment: the limit's tip is
                            // fetched as the feedback-comment tip page.
                            showLimitTip(vo.getCode());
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
     * DELETE channel/delfeecomment?id=commentId: on success the row at adapterPosition goes.
     */
    public void delComment(int commentId, int adapterPosition) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", commentId);

        mModel.visitDelComment(params).subscribeOn(Schedulers.io())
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
                            // Only the row position goes back to the view; the list is not
                            // reloaded from the server.
                            mRootView.onDelComment(adapterPosition);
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

    private void showLimitTip(int code) {
        // getTipPageMsg answers through onHasAuth when the page has no tip for this user, and
        // through onHasNoAuth with the tip otherwise.
        UICheckAuthHelper.getTipPageMsg(mRootView, mErrorHandler, InterceptorTipEntity.TIP_FEEDBACK_4, new UICheckAuthHelper.IAuthResult() {
            @Override
            public void onHasAuth(InterceptorTipEntity tipEntity) {
                // The tip check found no limit although the comment was refused, so there is no
                // tip to show and only the generic failure text appears.
                mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.app_request_fail));
            }

            @Override
            public void onHasNoAuth(InterceptorTipEntity tipEntity) {
                // The tip is saved before checkAuth shows it. The server's own refusal code,
                // 1000004 or 2000004, is passed on unchanged rather than a fixed one.
                MessageDataHelper.saveTipEntity(tipEntity);
                UICheckAuthHelper.checkAuth(mRootView, mErrorHandler, code, tipEntity);
            }
        });
    }

    private String failText(ResponseVo<?> vo) {
        // A null or empty server message falls back to the app's generic failure string.
        return TextUtils.isEmpty(vo.getMessage()) ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage();
    }

    /**
     * Body of a new comment; its field names are the JSON keys.
     */
    public static class CommentBean {
        private String content;
        private int feedbackid;

        /**
         * The empty constructor and the setters let a body be built field by field, as well as
         * through the two-argument constructor.
         */
        public CommentBean() {
        }

        public CommentBean(String content, int feedbackid) {
            this.content = content;
            this.feedbackid = feedbackid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getFeedbackid() {
            return feedbackid;
        }

        public void setFeedbackid(int feedbackid) {
            this.feedbackid = feedbackid;
        }
    }
}
