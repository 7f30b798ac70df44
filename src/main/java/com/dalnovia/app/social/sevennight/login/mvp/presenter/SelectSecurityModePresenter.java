package com.dalnovia.app.social.sevennight.login.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.login.mvp.contract.SelectSecurityModeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Registers the unlock chosen at start (fingerprint or pattern) with the server.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class SelectSecurityModePresenter extends BasePresenter<SelectSecurityModeContract.Model, SelectSecurityModeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SelectSecurityModePresenter(SelectSecurityModeContract.Model model, SelectSecurityModeContract.View rootView) {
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
     * POST user/setprivacy {cid, type, value}; a null cid (no push client id yet) is left out.
     * On success the view closes the setup (setPatternLockOver).
     *
     * @param type  1 fingerprint, 2 pattern
     * @param value the pattern's SHA-1 string, or the fixed fingerprint marker
     */
    public void setprivacy(String cid, int type, String value) {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", cid);
        params.put("type", type);
        params.put("value", value);

        String jsonStr = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonStr);

        mModel.setprivacy(new HashMap<>(), body).subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<String> vo) {
                      if (vo.isSuccess()) {
                          mRootView.setPatternLockOver();
                      } else if (!TextUtils.isEmpty(vo.getMessage())) {
                          mRootView.showMessage(vo.getMessage());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }
}
