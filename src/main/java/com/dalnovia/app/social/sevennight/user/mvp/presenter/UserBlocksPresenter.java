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
import com.dalnovia.app.social.sevennight.base.request.RequestChanger;
import com.dalnovia.app.social.sevennight.user.IUserAPIService;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserBlocksContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.BlockEntity;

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
 * The block list: loads it and lifts a block.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserBlocksPresenter extends BasePresenter<UserBlocksContract.Model, UserBlocksContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserBlocksPresenter(UserBlocksContract.Model model, UserBlocksContract.View rootView) {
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
     * GET user/getuserblacks. A successful answer without data reaches the view as an empty list.
     */
    public void requestUserBlocks() {
        mModel.visitGetBlock()
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<List<BlockEntity>>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<List<BlockEntity>> vo) {
                      if (vo.isSuccess()) {
                          mRootView.onHasLoadBlockData(vo.getData() != null ? vo.getData() : new ArrayList<>());
                      } else {
                          showFailure(vo);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }

    /**
     * POST user/setuserblacks {"black_userid": id}, the same call that set the block, which lifts it
     * again. The model has no such call, so the service is taken from the app component, as
     * MoreActionCommonRequest does. The row is already gone from the list; only a refusal is shown.
     */
    public void postBlock(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("black_userid", id);
        ArmsUtils.obtainAppComponentFromContext(mApplication)
                 .repositoryManager()
                 .obtainRetrofitService(IUserAPIService.class)
                 .visitSetBlock(RequestChanger.convertToBody(params))
                 .subscribeOn(Schedulers.io())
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
                             showFailure(vo);
                         }
                     }

                     @Override
                     public void onError(Throwable e) {
                         super.onError(e);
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
