/*
 * Loads one photo's details by id from one of two endpoints and hands the result to the view. Both
 * public methods build a map with the single key "id" and pass the model's observable to show.
 * show runs the request on an IO thread, shows and hides the loading indicator on the main thread,
 * binds the call to the view's lifecycle and routes the answer. Usable data goes to onHasLoadUrl,
 * and any other answer opens the view's no-access dialog.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserGalleryDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserGalleryDetailsEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * One real photo shown for a limited time: a date's photo or a profile photo.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserGalleryDetailsPresenter extends BasePresenter<UserGalleryDetailsContract.Model, UserGalleryDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserGalleryDetailsPresenter(UserGalleryDetailsContract.Model model, UserGalleryDetailsContract.View rootView) {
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
     * GET channel/getinviteimg?id=invitation id : a date's photo.
     */
    public void requestUserDateImgs(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Both request methods send the same "id" key; only the model call chosen differs, so the
        // answer handling in show is shared.
        show(mModel.requestUserDateImages(params));
    }

    /**
     * GET user/getuserimg?id=image id : a profile photo.
     */
    public void requestUserInfoImgs(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        show(mModel.requestUserImages(params));
    }

    /**
     * A photo the user may not see (burnt, not a member, blocked) is explained in the view's
     * dialog, which then closes the screen.
     */
    private void show(Observable<ResponseVo<UserGalleryDetailsEntity>> call) {
        // Loading, retry and threading follow one pattern: RetryWithDelay(1, 5) retries once after
        // a delay. The second subscribeOn(mainThread), after doOnSubscribe, puts showLoading on
        // the main thread.
        call.subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(1, 5))
            .doOnSubscribe(disposable -> mRootView.showLoading())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> mRootView.hideLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<ResponseVo<UserGalleryDetailsEntity>>(mErrorHandler) {
                @Override
                public void onNext(ResponseVo<UserGalleryDetailsEntity> vo) {
                    // A success without data is treated like a refusal, so onHasLoadUrl never
                    // receives null.
                    if (vo.isSuccess() && vo.getData() != null) {
                        mRootView.onHasLoadUrl(vo.getData());
                    } else {
                        // A successful answer with null data always shows the generic failure
                        // text, even when the server sent a message. A refused answer shows the
                        // server's message, or the generic text if that message is null or empty.
                        mRootView.onShowNoAuthDialog(TextUtils.isEmpty(vo.getMessage()) || vo.isSuccess()
                                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Transport errors only reach mErrorHandler. The no-access dialog is not
                    // opened, so the view is not closed by it.
                    super.onError(e);
                }
            });
    }
}
