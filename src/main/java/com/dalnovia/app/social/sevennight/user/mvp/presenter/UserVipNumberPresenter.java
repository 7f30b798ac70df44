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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserVipNumberContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserVipNumberEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;


import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The log of friend-add counts (次数记录), a page at a time. Its members injector is checked in, so
 * the injected fields must stay exactly these four.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserVipNumberPresenter extends BasePresenter<UserVipNumberContract.Model, UserVipNumberContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserVipNumberPresenter(UserVipNumberContract.Model model, UserVipNumberContract.View rootView) {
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
     * GET user/friendlog?page=&pagesize=&userid=&type= (type 0 all, 1 membership, 2 friend added,
     * 3 count topped up). An empty page, a refusal or a failure reach the view as null, which ends a
     * refresh with an empty list and a load-more with the "no more" footer.
     */
    public void requestVipNumberList(int page, int size, String userId, int type, boolean isRefresh) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("pagesize", size);
        if (!TextUtils.isEmpty(userId)) {
            params.put("userid", userId);
        }
        params.put("type", type);
        mModel.requestVipNumber(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<UserVipNumberEntity>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<UserVipNumberEntity> vo) {
                      UserVipNumberEntity entity = vo.isSuccess() ? vo.getData() : null;
                      if (!vo.isSuccess()) {
                          showFailure(vo);
                      }
                      if (entity != null && entity.getLogs() != null && !entity.getLogs().isEmpty()) {
                      mRootView.onHasLoadData(entity.getLogs(), isRefresh);
                      } else {
                      mRootView.onHasLoadData(null, isRefresh);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                      mRootView.onHasLoadData(null, isRefresh);
                  }
              });
    }

    /**
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
