package com.dalnovia.app.social.sevennight.general.mvp.presenter;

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
import com.dalnovia.app.social.sevennight.base.request.UserCommonRequest;
import com.dalnovia.app.social.sevennight.base.websocket.MessageDataHelper;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainDateContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.DateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGalleryCallback;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewReverseAuthCallback;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UICheckAuthHelper;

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
 * The dating list: pages of open invitations (or, in "mine" mode, the ones I signed up for), the
 * sign-up with its confirm dialog, and the date photos behind the membership check.
 * Injected fields are set after the constructor returns; onDestroy clears them again.
 */
@FragmentScope
public class MainDatePresenter extends BasePresenter<MainDateContract.Model, MainDateContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainDatePresenter(MainDateContract.Model model, MainDateContract.View rootView) {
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
     * GET channel/getuserresignup?page=&pagesize=&ismine=&regionid= (region 0 = every province).
     * The view gets the page, or null when a further page comes back empty (the end of the list).
     */
    public void requestDatingList(int page, int size, boolean isMine, int region, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", size);
        params.put("ismine", isMine ? 1 : 0);
        params.put("regionid", region);

        mModel.visitInvitation(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<List<DateEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<List<DateEntity>> vo) {
                        if (vo.isSuccess()) {
                            List<DateEntity> list = vo.getData();
                            mRootView.onHasLoadData(list == null || (list.isEmpty() && !isRefresh) ? null : list, isRefresh);
                        } else {
                            mRootView.loadComplete();
                            mRootView.showMessage(failText(vo));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.loadComplete();
                    }
                });
    }

    /**
     * Asks the user to confirm, then signs up to the date (POST channel/createsignupinvite2
     * {id, level, sex}). A tip in the answer is shown by the view; a limited user (code 1000004 /
     * 2000004) gets the membership tip and, through it, the custom service.
     */
    public void requestSignUp(int invitationId, int level, int sex) {
        InterceptorTipEntity confirm = new InterceptorTipEntity();
        confirm.setTip_content("确认报名吗？");
        mRootView.secondConfirmWindow(confirm, value -> signUp(invitationId, level, sex));
    }

    private void signUp(int invitationId, int level, int sex) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", invitationId);
        params.put("level", level);
        params.put("sex", sex);

        mModel.visitSignUp(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<InterceptorTipEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<InterceptorTipEntity> vo) {
                        InterceptorTipEntity tip = vo.getData();
                        if (vo.isSuccess()) {
                            if (tip != null && !TextUtils.isEmpty(tip.getTip_content())) {
                                mRootView.onHasLoadSignUpData(tip);
                            } else {
                                mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.app_request_success));
                            }
                        } else if ((vo.getCode() == 1000004 || vo.getCode() == 2000004) && tip != null) {
                            MessageDataHelper.saveTipEntity(tip);
                            UICheckAuthHelper.checkAuth(mRootView, mErrorHandler, vo.getCode(), tip);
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
     * POST user/sendpagemsg2 {page}: tells the custom service which page the user asks about, then
     * opens the chat with the service.
     */
    public void requestSendPageMsg(String page) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);

        mModel.visitSendPageMsg(params).subscribeOn(Schedulers.io())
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
                            new UserCommonRequest().getMyCustomService(mRootView, mErrorHandler);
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
     * The real photo of a date (GET channel/getinviteimg?id=). On success the view is sent
     * "refresh", which reloads the list with the photo now open.
     */
    public void requestDateImageInfo(String id, IUserViewGalleryCallback callback) {
        new UserCommonRequest().sendRequestGalleryData(mRootView, mErrorHandler, id, callback);
    }

    /**
     * Whether the user may open date photos: members (men) and verified women get "success";
     * the others get the membership or verification tip.
     */
    public void reverseAuth(int type, Object data, IUserViewReverseAuthCallback callback) {
        UICheckAuthHelper.getReversePageMsg(new UICheckAuthHelper.IReverseAuthResult() {
            @Override
            public void onHasAuth(String page) {
                callback.callback(page);
            }

            @Override
            public void onHasNoAuth(String page) {
                UICheckAuthHelper.checkReverseAuth(mRootView, mErrorHandler, 1000004, page);
            }
        });
    }

    private String failText(ResponseVo<?> vo) {
        return TextUtils.isEmpty(vo.getMessage()) ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage();
    }

    /**
     * Called when the user confirms the sign-up dialog, with the dialog's value.
     */
    public interface OnConfirmCallback {
        void callback(String value);
    }
}
