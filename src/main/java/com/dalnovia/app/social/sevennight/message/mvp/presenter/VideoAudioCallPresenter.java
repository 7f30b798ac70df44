/*
 * Sends call signalling, reports the end of a call, fetches the parameters for joining a channel
 * and fetches an IM token, each through the model. Every request runs on an io thread with one
 * delayed retry, shows loading on the main thread while it runs and is bound to the view's
 * lifecycle. For signalling and hang-up, the type and state are read from the Ext before the
 * request starts, and every callback carries them so the view knows which step answered. Channel
 * parameters reach the view only on success with data, and an IM token as data or null.
 */
package com.dalnovia.app.social.sevennight.message.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.message.mvp.contract.VideoAudioCallContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CallEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CallExtensionEntity;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.socks.library.KLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Call signalling and call parameters for one voice or video call. Every result reaches the view
 * as (rtcType, rtcMsgState) taken from the Ext that was sent: rtcType 0 voice / 1 video,
 * rtcMsgState 0 invite, 1 cancel, 2 answer, 3 refuse, 4 hang up, 5 switch.
 */
@ActivityScope
public class VideoAudioCallPresenter extends BasePresenter<VideoAudioCallContract.Model, VideoAudioCallContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public VideoAudioCallPresenter(VideoAudioCallContract.Model model, VideoAudioCallContract.View rootView) {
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

    /***
     * 发送音视频通话信令 (邀请、接听、切换)
     * <br> The server passes ext on to toUid as call signalling. On success the view hears
     * onPostAudioVideoMsg, otherwise onPostMsgFail, both with ext's type and state, which must be
     * numeric strings.
     */
    public void postAudioVideoMessage(int fromUid, int toUid, CallExtensionEntity.Ext ext) {
        // The Ext object goes into the map as it is; how it is serialised is up to the model.
        Map<String, Object> params = new HashMap<>();
        params.put("userid", fromUid);
        params.put("targetid", toUid);
        params.put("ext", ext);
        // Parsed before the request is built. A non-numeric type or state throws here, and nothing
        // is sent.
        final int rtcType = Integer.parseInt(ext.getRtcType());
        final int rtcMsgState = Integer.parseInt(ext.getRtcMsgState());
        // The io subscribeOn governs the request. The mainThread subscribeOn after doOnSubscribe
        // makes showLoading run on the main thread. RetryWithDelay(1, 5) allows one retry after 5
        // seconds.
        mModel.postCallAudioVideoMsg(params)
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
                        if (vo != null && vo.isSuccess()) {
                            // Success and failure both carry the values parsed above, e.g. type
                            // "1" and state "2" reach the view as (1, 2): a video answer.
                            mRootView.onPostAudioVideoMsg(rtcType, rtcMsgState);
                        } else {
                            mRootView.onPostMsgFail(rtcType, rtcMsgState);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        KLog.e(e.getMessage());
                        mRootView.onPostMsgFail(rtcType, rtcMsgState);
                    }
                });
    }

    /***
     * 上报音视频通话挂断信息
     * ishung:true表示挂断，false表示拒绝
     * <br> The call ends on this side whatever the server answers: a refused or failed report
     * still reaches onPostHungMsg, because the call screen has no other way out.
     */
    public void postHungMsg(int hungid, int targetId, boolean ishung, CallExtensionEntity.Ext ext) {
        Map<String, Object> params = new HashMap<>();
        params.put("hungid", hungid);
        params.put("targetid", targetId);
        params.put("ishung", ishung);
        params.put("ext", ext);
        final int rtcType = Integer.parseInt(ext.getRtcType());
        final int rtcMsgState = Integer.parseInt(ext.getRtcMsgState());
        mModel.postHungMsg(params)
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
                        // A null or refused answer is only logged; it does not change what the
                        // view hears next.
                        if (vo == null || !vo.isSuccess()) {
                            Log.i("-----", "mPresenter.postHungMsg: refused by the server");
                        }
                        // Reached on every answer, successful or not.
                        mRootView.onPostHungMsg(rtcType, rtcMsgState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        KLog.e(e.getMessage());
                        Log.i("-----", "mPresenter.postHungMsg:" + e.getMessage());
                        // A network error also ends in onPostHungMsg, after RxErrorHandler and the
                        // logs.
                        mRootView.onPostHungMsg(rtcType, rtcMsgState);
                    }
                });
    }

    /***
     * 获取加入频道所需的参数
     * <br> Only a successful answer with data reaches onHasLoadCallData; otherwise the user is
     * told and can hang up.
     */
    public void requestCallParams(int channelId) {
        Map<String, Object> params = new HashMap<>();
        // The channel id is sent as "channelid".
        params.put("channelid", channelId);
        mModel.getCallParams(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<CallEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<CallEntity> vo) {
                        // A null response, a refused response and a success without data all end
                        // in the toast below.
                        if (vo != null && vo.isSuccess() && vo.getData() != null) {
                            mRootView.onHasLoadCallData(vo.getData());
                        } else {
                            // The view gets only this text; onHasLoadCallData is not called on
                            // failure.
                            mRootView.showMessage("获取通话参数失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error the view gets no callback from here; only
                        // RxErrorHandler and the log see it.
                        super.onError(e);
                        KLog.e(e.getMessage());
                    }
                });
    }

    /***
     * 获取IM Token
     * <br> A failed response and a successful one without data both reach the view as null.
     */
    public void getIMToken() {
        Map<String, Object> params = new HashMap<>();
        // The device id comes from the activity currently on top according to AppManager, not from
        // the injected Application.
        params.put("deviceid", DeviceInfoUtils.getPhoneSign(AppManager.getAppManager().getCurrentActivity()));
        mModel.visitIMToken(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 5))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResponseVo<IMTokenEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseVo<IMTokenEntity> vo) {
                        // Data is passed on as it is, so a successful answer without data also
                        // arrives as null.
                        if (vo != null && vo.isSuccess()) {
                            mRootView.onHasLoadIMData(vo.getData());
                        } else {
                            mRootView.onHasLoadIMData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }
}
