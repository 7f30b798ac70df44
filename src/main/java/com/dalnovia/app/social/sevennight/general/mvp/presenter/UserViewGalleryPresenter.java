package com.dalnovia.app.social.sevennight.general.mvp.presenter;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.request.UserCommonRequest;
import com.dalnovia.app.social.sevennight.general.mvp.contract.UserViewGalleryContract;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGalleryCallback;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The full-screen gallery's one request: the real (unblurred) photo of a date.
 * Injected fields are set after the constructor returns; onDestroy clears them again.
 */
@FragmentScope
public class UserViewGalleryPresenter extends BasePresenter<UserViewGalleryContract.Model, UserViewGalleryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserViewGalleryPresenter(UserViewGalleryContract.Model model, UserViewGalleryContract.View rootView) {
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
     * GET channel/getinviteimg?id= for the gallery shown over activity: the callback gets the
     * photo. The request's "refresh" notice is meant for the dating list and is not shown here.
     */
    public void requestDateInfo(Activity activity, String id, IUserViewGalleryCallback callback) {
        new UserCommonRequest().sendRequestGalleryData(new GalleryView(mRootView), mErrorHandler, id, callback);
    }

    /**
     * The gallery's view as the request sees it: the same screen and lifecycle, without the
     * list-refresh notice.
     */
    private static final class GalleryView implements IView, LifecycleOwner {
        private final UserViewGalleryContract.View mView;

        GalleryView(UserViewGalleryContract.View view) {
            mView = view;
        }

        @Override
        public void showLoading() {
            mView.showLoading();
        }

        @Override
        public void hideLoading() {
            mView.hideLoading();
        }

        @Override
        public void showMessage(@NonNull String message) {
            if (!"refresh".equals(message)) {
                mView.showMessage(message);
            }
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return ((LifecycleOwner) mView).getLifecycle();
        }
    }
}
