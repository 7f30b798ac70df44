/*
 * Loads the membership page's data (levels with their rights, diamond packs, payment channels) and
 * buys a level, each as one Model request whose ResponseVo is unwrapped and passed to a View
 * callback on the main thread. Every request uses the same chain: network work on the io
 * scheduler, a loading indicator shown on subscribe and hidden in doFinally, and a subscription
 * tied to the view's lifecycle. A refusal from the server (isSuccess false) goes through
 * showFailure, while transport errors go to the injected RxErrorHandler. The methods share no
 * state beyond the injected fields, so the view may call them in any order.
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
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDepositContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.PropsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserLevelEntity;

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
 * Membership: the levels and their rights, the diamond packs, the payment channels, and buying a
 * level with diamonds. The balance itself comes from UserDetailsPresenter.
 * Injected fields are set after the constructor returns, so they are still null inside it.
 * onDestroy clears them again.
 */
@ActivityScope
public class UserDepositPresenter extends BasePresenter<UserDepositContract.Model, UserDepositContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below, so network and parsing errors from all four
     * requests reach one shared handler.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Context for ArmsUtils.getString, used for the success text in buyLevel and the fallback text
     * in showFailure.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Dagger builds the presenter through this constructor, and BasePresenter keeps the model and
     * view as mModel and mRootView.
     */
    @Inject
    public UserDepositPresenter(UserDepositContract.Model model, UserDepositContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the injected references once the screen is destroyed releases the presenter's
        // hold on the Application and the shared helpers.
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * GET user/getlevel. The view preselects the first level, so it is called only with at least
     * one level; a missing rights list arrives empty.
     */
    public void requestLevel() {
        // subscribeOn(io) runs the request off the main thread. RetryWithDelay(1, 5) resubscribes
        // once, 5 seconds after an error. The second subscribeOn(mainThread) is the one nearest
        // doOnSubscribe, so showLoading runs on the main thread. observeOn delivers onNext and
        // onError there too. doFinally hides the indicator on success, error or disposal, and
        // bindToLifecycle disposes the chain when the view ends.
        mModel.requestLevel()
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<UserLevelEntity>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<UserLevelEntity> vo) {
                      // A refusal ends here with its message shown, and nothing is passed to the
                      // view, so whatever it showed before stays.
                      if (!vo.isSuccess()) {
                          showFailure(vo);
                          return;
                      }
                      UserLevelEntity entity = vo.getData();
                      // Success with null data or an empty level list makes no callback and shows
                      // no message.
                      if (entity != null && entity.getLevel() != null && !entity.getLevel().isEmpty()) {
                          List<UserLevelEntity.RightsBean> rights = entity.getRights();
                          // For example, a response of {level: [L1], rights: null} yields
                          // onHasLoadUserLevelData([L1], []).
                          mRootView.onHasLoadUserLevelData(entity.getLevel(), rights != null ? rights : new ArrayList<>());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }

    /**
     * GET props/getprops. The view preselects the first pack, so it is called only with at least
     * one.
     */
    public void requestPros() {
        // Uses the same io, retry, loading and lifecycle chain as requestLevel.
        mModel.requestPros()
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<List<PropsEntity>>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<List<PropsEntity>> vo) {
                      // A refusal shows its message. A success with a null or empty list makes no
                      // callback and shows no message.
                      if (!vo.isSuccess()) {
                          showFailure(vo);
                      } else if (vo.getData() != null && !vo.getData().isEmpty()) {
                          mRootView.onHasLoadUserProsData(vo.getData());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }

    /**
     * POST user/payconf/get. Its data is the channel list as JSON text, which the view stores.
     */
    public void getPayConfig() {
        // Uses the same chain as requestLevel.
        mModel.getPayConfig()
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(1, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<String>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<String> vo) {
                      // Only non-empty JSON text is stored. Unlike the other requests in this
                      // class, a refusal here does not call showFailure, so the user sees nothing.
                      if (vo.isSuccess() && !TextUtils.isEmpty(vo.getData())) {
                          mRootView.onSavePayConfig(vo.getData());
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      super.onError(e);
                  }
              });
    }

    /**
     * POST user/buylevel {levelid, money}. The server takes the price from the diamond balance, so
     * on success the view's balance goes down by price.
     */
    public void buyLevel(int levelId, int price) {
        // price goes out as "money" and is reused below for the local balance change, so the
        // amount sent and the amount deducted always match.
        Map<String, Object> params = new HashMap<>();
        params.put("levelid", levelId);
        params.put("money", price);
        // RetryWithDelay(0, 5) allows zero retries, so a failed purchase is passed straight to
        // onError instead of being sent a second time.
        mModel.requestBuyLevel(params)
              .subscribeOn(Schedulers.io())
              .retryWhen(new RetryWithDelay(0, 5))
              .doOnSubscribe(disposable -> mRootView.showLoading())
              .subscribeOn(AndroidSchedulers.mainThread())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(() -> mRootView.hideLoading())
              .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
              .subscribe(new ErrorHandleSubscriber<ResponseVo<Void>>(mErrorHandler) {
                  @Override
                  public void onNext(ResponseVo<Void> vo) {
                      if (vo.isSuccess()) {
                          // The change is passed as a negative delta. For example, price 300 gives
                          // onHasChangeDeposit(-300).
                          mRootView.onHasChangeDeposit(-price);
                          mRootView.showMessage(ArmsUtils.getString(mApplication, R.string.app_request_success));
                      } else {
                          showFailure(vo);
                      }
                  }

                  @Override
                  public void onError(Throwable e) {
                      // On a transport error no balance change is reported; only the error handler
                      // reacts.
                      super.onError(e);
                  }
              });
    }

    /**
     * The server's reason, or the generic failure text when it gave none.
     */
    private void showFailure(ResponseVo<?> vo) {
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to
        // R.string.app_request_fail.
        mRootView.showMessage(TextUtils.isEmpty(vo.getMessage())
                ? ArmsUtils.getString(mApplication, R.string.app_request_fail) : vo.getMessage());
    }
}
