/*
 * Runs the entry screen: one second after setup it asks the presenter to check the login state,
 * and the WelcomeContract.View methods below are the routes it can take (guide, one-key login,
 * fingerprint, pattern lock, profile completion or home). When IM token data arrives through
 * onHasLoadIMData, it builds engine settings, starts the IM engine, then polls a success flag on
 * the main-thread handler; the engine's init callback sets that flag. Once the flag is seen, it
 * registers a message listener that turns incoming custom messages into EventBus events and call
 * handling. The flag lives in a volatile field read by the poll and under the Hawk key
 * "aiminitsuccess", which onCreate resets to false. onDestroy drops all pending handler work.
 */
package com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.im.ali.socialsdkcore.EngineCode;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ConversationModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.CustomAIMPubMessageEntity;
import com.dalnovia.app.im.ali.socialsdkcore.setting.EngineSetting;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.EventBusDateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.EventBusReverseEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.login.fingerprint.BiometricPromptManager;
import com.dalnovia.app.social.sevennight.login.onekeylogin.OneKeyLoginEngine;
import com.dalnovia.app.social.sevennight.login.patternlock.ConfirmPatternActivity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusChangeCallTypeMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusFeedbackEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusHungMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusReceiveCallMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusRefreshCustomServiceBean;
import com.dalnovia.app.social.sevennight.message.mvp.ui.helper.VideoAudioCallHelper;
import com.dalnovia.app.social.sevennight.welcome.di.component.DaggerWelcomeComponent;
import com.dalnovia.app.social.sevennight.welcome.mvp.contract.WelcomeContract;
import com.dalnovia.app.social.sevennight.welcome.mvp.presenter.WelcomePresenter;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomeContract.View {
    private static final String[] STORAGE_PERMISSIONS = {
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    };

    /**
     * Set in initData and used by goLogin(false), so goLogin must not reach the one-key branch
     * before initData has run.
     */
    private OneKeyLoginEngine oneKeyLoginEngine;
    /**
     * 指纹识别管理器对象
     */
    private BiometricPromptManager fingerPrintManager;

    /**
     * Bound to the main looper, so the delayed login check and every tick of the IM poll run on
     * the UI thread, one after another; that is why retryTimer and mTimeCounterRunnable need no
     * locking.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the poll runnable so removeHandlerCallback can cancel it; it is null until
     * checkIMInitState first runs.
     */
    private Runnable mTimeCounterRunnable;
    /**
     * Counts poll ticks; the poll stops once it exceeds 5, so at most six ticks check the flag.
     */
    private int retryTimer;

    /**
     * Written from the engine's init callback and read by the main-thread poll; volatile makes the
     * write visible whichever thread the callback runs on.
     */
    private volatile boolean mAIMInitSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the persisted flag so a true value stored by an earlier run is not read before
        // this launch's engine reports a login.
        Hawk.put("aiminitsuccess",false);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injection supplies mPresenter; the delayed login check in initData depends on it and
        // skips the call if it is still null.
        DaggerWelcomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        oneKeyLoginEngine = OneKeyLoginEngine.getInstance(this);
        // The login check runs 1000 ms after initData on the main thread; if the activity is
        // destroyed first, onDestroy's removeCallbacksAndMessages cancels it.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mPresenter!=null) {
                    mPresenter.checkLoginState();
                }
            }
        },1000);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 指纹锁
     */
    @Override
    public void goFingerPrint() {
        //验证指纹锁
        if (null == fingerPrintManager) {
            // If the manager cannot be created, a not-usable message is shown and the method
            // returns without routing anywhere, so the activity stays open.
            try {
                //获取指纹工具实例
                fingerPrintManager = BiometricPromptManager.from(this);
            } catch (Exception e) {
                showMessage(ArmsUtils.getString(getApplicationContext(), R.string.biometric_not_use));
                return;
            }
        }
        // 判断设备是否支持指纹识别
        if (fingerPrintManager.isBiometricPromptEnable()) {
            //调用识别方法
            fingerPrintManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {

                @Override
                public void onUsePassword() {
                    // Only logs; the activity stays open and no route is taken.
                    KLog.d("fingerprint", "onUsePassword");
                }

                @Override
                public void onSucceeded() {
                    KLog.d("fingerprint", "onSucceeded");
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.biometric_dialog_state_succeeded));
                    //跳转主页面
                    ARouter.getInstance().build("/Main/home").navigation();
                    // Finishing after navigation keeps this entry screen out of the back stack.
                    killMyself();
                }

                @Override
                public void onFailed() {
                    KLog.d("fingerprint", "onFailed");
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.biometric_check_fail));
                    // Failure, error and cancel all finish the activity without navigating, so the
                    // entry screen closes with no next page.
                    killMyself();
                }

                @Override
                public void onError(int code, String reason) {
                    KLog.d("fingerprint", "onError:" + reason);
                    killMyself();
                }

                @Override
                public void onCancel() {
                    KLog.d("fingerprint", "onCancel");
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.biometric_cancle));
                    killMyself();
                }
            });
        } else {
            // When biometrics are not enabled, only the message is shown and the activity stays
            // open.
            showMessage(ArmsUtils.getString(getApplicationContext(), R.string.biometric_not_use));
        }
    }

    /**
     * 手势锁
     */
    @Override
    public void goPatternLock() {
        // The pattern screen is started first and this activity finishes right after.
        ArmsUtils.startActivity(new Intent(this, ConfirmPatternActivity.class));
        killMyself();
    }

    /**
     * 进入登录页面
     *
     * @param isFirst 是否是第一次登录
     */
    @Override
    public void goLogin(boolean isFirst) {
        // On a first login the guide route opens and this activity finishes; otherwise one-key
        // login starts and this activity is left open.
        if (isFirst) {
            //引导页面
            ARouter.getInstance().build("/welcome/guide").navigation();
            killMyself();
        } else {
            //进入一键登录
            oneKeyLoginEngine.login();
        }

    }

    /**
     * 登录成功直接进入主页面
     */
    @Override
    public void goHome() {
        //跳转主页面
        ARouter.getInstance().build("/Main/home").navigation();
        killMyself();
    }

    @Override
    public void goPerfectInfo() {
        ARouter.getInstance().build("/login/perfect_info").navigation();
        killMyself();
    }

    @Override
    public void onHasLoadIMData(IMTokenEntity entity) {
        // A null entity is ignored: the engine is not started and no poll is scheduled.
        if(entity == null) return;
        KLog.d("jiang","init IM Engine: userid="+GlobalInfoCenter.getInstance().getUserInfo().getUserId());
        // Settings come from the application context, the app name, the version code, device
        // identifiers and the user id stored in GlobalInfoCenter, plus the callback that reports
        // engine login.
        EngineSetting.Builder builder = new EngineSetting.Builder()
                .context(getApplicationContext())
                .appName(ArmsUtils.getString(getApplicationContext(),R.string.app_name))
                .appVersion(String.valueOf(DeviceInfoUtils.getVersionCode(getApplicationContext())))
                .appRTMId("YOUR_RTM_APP_ID")
                .appRTMKey("YOUR_RTM_APP_KEY")
                .deviceID(DeviceInfoUtils.getPhoneSign(getApplicationContext()))
                .deviceName(DeviceInfoUtils.getDeviceName())
                .deviceType(DeviceInfoUtils.getDeviceType())
                .currentUserID(GlobalInfoCenter.getInstance().getUserInfo().getUserId())
                .initCallback(new JXResultCallback<JXInfoEntity>() {
                    @Override
                    public void callback(int source, int resultCode, String resultMessage, JXInfoEntity data, Object tag) {
                        Log.i("-----","WelcomeActivity AIM login callback: type: "+source+" code: "+resultCode+" message: "+ resultMessage);
                        // 引擎登录回调且登录成功
                        if (source == EngineCode.Login_2000.AUTH){
                            if (resultCode == EngineCode.Login_2000.ON_LOCAL_LOGIN){
                                mAIMInitSuccess = true;
                                Hawk.put("aiminitsuccess",true);
                            }
                        }
                    }
                });
        // Both tokens must be on the builder before build(), because init receives the finished
        // settings object.
        builder.refreshToken(entity.getRefreshToken());
        builder.token(entity.getAccessToken() );
        JXIMEngine.getInstance().init(builder.build());
        // The poll starts right after init rather than waiting on the callback, so the listener is
        // registered from the main thread once the flag turns true.
        checkIMInitState();
    }

    private void checkIMInitState(){
        // Each tick either stops or re-posts itself; the counter and the runnable field are shared
        // across ticks.
        mTimeCounterRunnable = new Runnable() {
            @Override
            public void run() {
                // Worked timing: ticks run at 500, 600, 700, 800, 900 and 1000 ms with retryTimer
                // 0 to 5; if the flag is still false, the tick at 1100 ms sees 6 and stops without
                // registering the listener.
                if (retryTimer>5){
                    //close retry
                    KLog.i("-----","checkIMInitState: close retry");
                    removeHandlerCallback();
                    return;
                }

                // On success the message listener is registered once and this tick does not
                // re-post, so the poll ends here.
                if (mAIMInitSuccess){
                    //success
                    doAIMOptions();
                    removeHandlerCallback();
                    KLog.i("-----","checkIMInitState: is success");
                }else{
                    KLog.i("-----","checkIMInitState: this is fail. start retry "+retryTimer+"times");
                    mHandler.postDelayed(this,100);
                }
                // Incremented after the re-post; the next tick runs 100 ms later on the same
                // thread, so it already sees the new value.
                retryTimer++;
            }
        };

        mHandler.postDelayed(mTimeCounterRunnable,500);
    }
    /**
     * Clears any message service through removeMsgService, then registers a listener whose
     * callback receives each batch of messages in its tag argument.
     */
    private void doAIMOptions(){
        KLog.d("-----","redPointLiveData welcome");
        ConversationModule.getInstance().removeMsgService();

        ConversationModule.getInstance().registerMsgService(new JXResultCallback<JXInfoEntity>() {
            @Override
            public void callback(int type, int code, String message, JXInfoEntity data, Object tag) {
                // The batch arrives as the callback's tag and is cast to a list without a type
                // check; a null tag gives a null list, which the size check below handles.
                ArrayList<CustomAIMPubMessageEntity> messages = (ArrayList<CustomAIMPubMessageEntity>) tag;

                // Only RECEIVE_ADDED batches are handled; any other code, or an empty or null
                // batch, does nothing.
                if(code == EngineCode.MESSAGE.RECEIVE_ADDED) {
                    if (messages != null && messages.size() > 0) {
                        // The first pass sets the flag if any message in the batch is a hang-up or
                        // cancel. Because the flag applies to the whole batch, a batch holding a
                        // call message and a cancel passes true when the call message is handled.
                        boolean cancel_HanguUP = false;
                        for (CustomAIMPubMessageEntity pubMessageEntity : messages){
                            //视频语音挂断
                            if(pubMessageEntity.getIsHangUpAndCancel()){
                                cancel_HanguUP = true;
                            }
                        }

                        for (CustomAIMPubMessageEntity pubMessageEntity : messages){
                            // Messages sent by the engine's current user are skipped, so only
                            // messages from others are dispatched.
                            if(pubMessageEntity.getAimPubMessage().msg.sender.equals(JXIMEngine.getInstance().getCurrentSetting().getUserID())){
                                //发送的消息不做接收处理
                                continue;
                            }
                            // Dispatch on the custom type: 108, 109, 113 and 114 each post their
                            // own EventBus event, 107, 110, 111 and 112 are only logged, and 1000
                            // goes to call handling. Any other type is ignored.
                            if (pubMessageEntity.getAimPubMessage().msg.content.customContent.type == 107){
                                Log.i("xuly","System message : type==107");
                            }else if (pubMessageEntity.getAimPubMessage().msg.content.customContent.type == 108){
                                Log.i("xuly","System message : type==108");
                                EventBus.getDefault().post(new EventBusDateEntity("sys_update_date"));
                            }else if (pubMessageEntity.getAimPubMessage().msg.content.customContent.type == 109){
                                Log.i("xuly","System message : type==109");
                                EventBus.getDefault().post(new EventBusReverseEntity("sys_update_reverse"));
                            }else if (pubMessageEntity.getAimPubMessage().msg.content.customContent.type == 110){
                                Log.i("xuly","System message : type==110");
                            }else if (pubMessageEntity.getAimPubMessage().msg.content.customContent.type == 111){
                                Log.i("xuly","System message : type==111");
                            }else if (pubMessageEntity.getAimPubMessage().msg.content.customContent.type == 112){
                                Log.i("xuly","System message : type==112");
                            }else if (pubMessageEntity.getAimPubMessage().msg.content.customContent.type == 113){
                                Log.i("xuly","System message : type==113");
                                EventBus.getDefault().post(new EventBusRefreshCustomServiceBean());
                            }else if (pubMessageEntity.getAimPubMessage().msg.content.customContent.type == 114){
                                Log.i("xuly","System message : type==114");
                                EventBus.getDefault().post(new EventBusFeedbackEntity("refresh_feedback"));
                            }else if (pubMessageEntity.getAimPubMessage().msg.content.customContent.type == 1000){
                                Log.i("xuly","System message : type==1000");
                                // Call messages go to maybeCall with the batch's hang-up flag; its
                                // callback reports a message type and a call type, and the
                                // branches below act on them.
                                VideoAudioCallHelper.maybeCall(pubMessageEntity.getAimPubMessage().msg,true,cancel_HanguUP, "welcome", new VideoAudioCallHelper.Callback() {
                                    @Override
                                    public void callback(int rtcMessageType, int rtcType, String pubMessageEntities) {
                                        KLog.d("-----", String.valueOf(rtcMessageType));
                                        // Example: rtcType 0 posts isAudio true, and any other
                                        // rtcType posts false.
                                        if (rtcMessageType == 5) {
                                            //Send a call type switch event
                                            EventBusChangeCallTypeMessageBean typeMessageBean = new EventBusChangeCallTypeMessageBean();
                                            typeMessageBean.isAudio = rtcType == 0;
                                            EventBus.getDefault().post(typeMessageBean);
                                        }else if (rtcMessageType == 2) {
                                            //判断目前是否有通话页面
                                            if (!VideoAudioCallHelper.judgeExistCurrentCallActivity()) {
                                                //目前没有通话页面
                                                if(Hawk.contains("targetid")){
                                                    String targetid = (String) Hawk.get("targetid");
                                                    EventBusHungMessageBean hungMessageBean = new EventBusHungMessageBean();
                                                    hungMessageBean.rtcType = rtcType;
                                                    hungMessageBean.rtcMessageType = 1;
                                                    // Both ids go through Integer.parseInt, which throws
                                                    // NumberFormatException if either stored string is
                                                    // not a decimal integer.
                                                    hungMessageBean.targetId = Integer.parseInt(targetid);
                                                    hungMessageBean.fromId = Integer.parseInt(GlobalInfoCenter.getInstance().getUserInfo().getUserId());
                                                    EventBus.getDefault().post(hungMessageBean);
                                                }
                                            } else {
                                                //目前有通话页面
                                                EventBusReceiveCallMessageBean messageBean = new EventBusReceiveCallMessageBean();
                                                messageBean.rtcType = rtcType;
                                                messageBean.rtcMessageType = rtcMessageType;
                                                EventBus.getDefault().post(messageBean);
                                            }
                                        } else if (rtcMessageType == 1) {

                                        }else if (rtcMessageType == 0) {
                                            WelcomeActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                }
                                            });
                                        }

                                    }
                                });
                            }
                        }

                    }
                }


            }
        });
    }
    private void removeHandlerCallback(){
        // Returns early when no poll has been scheduled yet, so this is safe to call at any time.
        if (mTimeCounterRunnable == null){
            return;
        }
        mHandler.removeCallbacks(mTimeCounterRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler!=null){
            // Removes every pending runnable and message on the handler, including the login check
            // and the IM poll, so neither runs after the activity is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
