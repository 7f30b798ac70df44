/*
 * Decides on start where the welcome view goes: checkLoginState reads the Hawk launch flag and the
 * login data in GlobalInfoCenter, then calls exactly one of the view's navigation methods. For a
 * logged-in user with a profile it also starts the IM token request, whose result reaches the view
 * later on the main thread through onHasLoadIMData, and only while the view's lifecycle still
 * allows it.
 */
package com.dalnovia.app.social.sevennight.welcome.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.welcome.mvp.contract.WelcomeContract;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class WelcomePresenter extends BasePresenter<WelcomeContract.Model, WelcomeContract.View> {
    /**
     * Privacy modes stored on the user row (see SelectSecurityModeActivity).
     */
    private static final int PRIVACY_FINGERPRINT = 1;
    private static final int PRIVACY_PATTERN = 2;
    /**
     * Hawk key set once the start has been run through; until then login is entered through the
     * guide.
     */
    private static final String KEY_LAUNCHED = "welcome_launched";

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public WelcomePresenter(WelcomeContract.Model model, WelcomeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
    }

    /**
     * No saved token: login. A token but no profile yet: profile completion. Otherwise the IM
     * token is fetched and the user's lock (fingerprint or pattern) is asked for, or home.
     */
    public void checkLoginState() {
        GlobalInfoCenter center = GlobalInfoCenter.getInstance();
        // Read before the put below, or the first start would already see the flag; the flag is
        // set on every path, even when login follows.
        boolean isFirst = !Hawk.contains(KEY_LAUNCHED);
        Hawk.put(KEY_LAUNCHED, true);
        if (!center.isLogin()) {
            mRootView.goLogin(isFirst);
            return;
        }
        if (!center.isHasUserInfo()) {
            mRootView.goPerfectInfo();
            return;
        }
        // The request is started but not awaited: navigation below happens at once and the token
        // arrives afterwards.
        getIMToken();
        // Any value other than 1 or 2, such as 0, goes straight home.
        int privacy = center.getUserInfo().getIsopenprivacy();
        if (privacy == PRIVACY_FINGERPRINT) {
            mRootView.goFingerPrint();
        } else if (privacy == PRIVACY_PATTERN) {
            mRootView.goPatternLock();
        } else {
            mRootView.goHome();
        }
    }

    private void getIMToken() {
        Map<String, Object> params = new HashMap<>();
        params.put("deviceid", DeviceInfoUtils.getPhoneSign(mApplication));
        // Runs on the io scheduler, retries once after a delay, delivers on the main thread, and
        // ends when the view's lifecycle does.
        mModel.visitIMToken(params).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<IMTokenEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<IMTokenEntity> vo) {
                        // An unsuccessful reply still reaches the view, as null; a thrown error
                        // goes to mErrorHandler instead and the view hears nothing.
                        mRootView.onHasLoadIMData(vo.isSuccess() ? vo.getData() : null);
                    }
                });
    }
}
