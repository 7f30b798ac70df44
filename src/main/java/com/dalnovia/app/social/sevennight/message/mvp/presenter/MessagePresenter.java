/*
 * Asks the model for the people behind the conversation list, the user's customer-service entry
 * and the data for opening a chat with the service, and reports each answer to the view as an
 * update or a failure. Each request follows the same pattern: the network call runs on an io
 * thread with one delayed retry, the loading indicator is shown on the main thread and hidden when
 * the stream ends, and the subscription is bound to the view's lifecycle. Errors go first to the
 * injected RxErrorHandler, then to a view failure callback. Removing a conversation does not use
 * the model: it goes to the IM engine's conversation module and then straight to the view.
 */
package com.dalnovia.app.social.sevennight.message.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ConversationModule;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.message.mvp.contract.MessageContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemConversation;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MyCustomServiceEntity;
import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Conversation list tab: names and avatars of the people in the list, the user's customer
 * service, and removing a conversation. Injected fields are set after the constructor returns;
 * onDestroy clears them again.
 */
@FragmentScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    /**
     * Filled by Dagger field injection, so it is still null inside the constructor; every
     * subscriber below hands it to ErrorHandleSubscriber.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * super.onDestroy runs first so the base presenter is torn down before the injected references
     * are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取会话对方的昵称和头像
     * <br> The ids go out comma-separated as "userids"; the answer is keyed by user id. Nothing
     * is requested for an empty collection.
     */
    public void getUsers(Collection<String> userIds) {
        // Returning before building params means a null or empty set never reaches the network and
        // the view gets no callback at all.
        if (userIds == null || userIds.isEmpty()) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The ids are joined with commas, e.g. ["12", "7"] becomes "12,7".
        params.put("userids", TextUtils.join(",", userIds));
        // The first subscribeOn puts the request on an io thread. The later
        // subscribeOn(mainThread) decides where doOnSubscribe runs, so showLoading touches the
        // view on the main thread. RetryWithDelay(1, 5) allows one retry, 5 seconds after a
        // failure.
        mModel.getUsers(new HashMap<>(), params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<Map<String, ItemConversation.UserInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<Map<String, ItemConversation.UserInfo>> vo) {
                        // A successful response with null data counts as a failure, so
                        // updateUserInfo never receives null.
                        if (vo != null && vo.isSuccess() && vo.getData() != null) {
                            mRootView.updateUserInfo(vo.getData());
                        } else {
                            mRootView.updateUserInfoFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError hands the throwable to RxErrorHandler. The view failure
                        // callback still runs after it.
                        super.onError(e);
                        KLog.e(e.getMessage());
                        mRootView.updateUserInfoFail();
                    }
                });
    }

    /**
     * 刷新我的客服信息 (会话列表中的客服入口)
     */
    public void getMyCustomService() {
        // Same request that gotoCustomService makes; here the answer only refreshes the list
        // entry.
        mModel.getMyCustomService()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<MyCustomServiceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<MyCustomServiceEntity> vo) {
                        // Only a successful response that has data reaches
                        // updateCustomServiceInfo; everything else, including a null response, is
                        // a failure.
                        if (vo != null && vo.isSuccess() && vo.getData() != null) {
                            mRootView.updateCustomServiceInfo(vo.getData());
                        } else {
                            mRootView.updateCustomServiceInfoFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        KLog.e(e.getMessage());
                        mRootView.updateCustomServiceInfoFail();
                    }
                });
    }

    /**
     * 进入客服聊天: 先取最新的客服信息, 再由界面打开聊天页
     */
    public void gotoCustomService() {
        // Fetches the service entity again instead of reusing an earlier one, so the chat opens
        // with the server's current answer.
        mModel.getMyCustomService()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<MyCustomServiceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<MyCustomServiceEntity> vo) {
                        if (vo != null && vo.isSuccess() && vo.getData() != null) {
                            // The view opens the chat page only from here, after the request has
                            // succeeded with data.
                            mRootView.gotoCustomServiceChat(vo.getData());
                        } else {
                            mRootView.gotoCustomServiceChatFail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        KLog.e(e.getMessage());
                        mRootView.gotoCustomServiceChatFail();
                    }
                });
    }

    /**
     * 删除会话
     * <br> The events that ask for this carry the conversation's appCid, which is what arrives
     * here and goes on to the view. The conversation also leaves the user's IM conversation list
     * when the engine is running; the row is dropped whatever the engine answers.
     */
    public void deleteConversation(String appCid) {
        // An empty or null appCid is ignored: the IM engine is not called and the view gets no
        // callback.
        if (TextUtils.isEmpty(appCid)) {
            return;
        }
        // When the engine is not initialised, the IM side is skipped and only the row is removed.
        if (JXIMEngine.getInstance().isInit()) {
            ConversationModule.getInstance().removeConversation(appCid, new JXResultCallback<JXInfoEntity>() {
                @Override
                public void callback(int type, int subType, String msg, JXInfoEntity object, Object progress) {
                    // The engine's answer is only logged. subType and msg carry its result.
                    KLog.d("CCY_MSG", "removeConversation " + appCid + ": " + subType + " " + msg);
                }
            });
        }
        // Runs right after the remove call returns, without waiting for the callback, so the row
        // goes even when the engine reports an error.
        mRootView.deleteConversation(appCid);
    }
}
