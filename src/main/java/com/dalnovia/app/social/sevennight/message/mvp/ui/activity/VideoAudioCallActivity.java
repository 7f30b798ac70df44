/*
 * Runs a one-to-one audio or video call screen for both the calling side (mActor 0) and the
 * answering side (mActor 2). initData either sends an INVITE through the presenter or, for an
 * incoming call, rings and requests channel parameters. Results come back through the contract
 * callbacks: onHasLoadCallData creates the RTC engine through RTCSingleton and arms a 60-second
 * no-answer timer, and onPostAudioVideoMsg and onPostHungMsg react to each signalling step. Button
 * taps, EventBus events and engine callbacks then switch the screen between ringing, connected,
 * audio and video layouts through the shared fields isVideo, mActor, mTargetInfo and isInit. Much
 * of the outgoing signalling is delayed on mHandler, and onDestroy clears those posts, leaves the
 * channel and releases the ring, sensor and wake lock.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.alivc.rtc.AliRtcEngine;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.callback.JXResultCallback;
import com.dalnovia.app.im.ali.socialsdkcore.callback.entity.JXInfoEntity;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ConversationModule;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.ISendNotify;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.SingleChatAction;
import com.dalnovia.app.im.ali.socialsdkcore.setting.EngineSetting;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.ActivityTaskManager;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.media.AuthInfo;
import com.dalnovia.app.social.sevennight.base.customview.media.RTCSingleton;
import com.dalnovia.app.social.sevennight.base.customview.media.UIDetails;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.message.di.component.DaggerVideoAudioCallComponent;
import com.dalnovia.app.social.sevennight.message.mvp.contract.VideoAudioCallContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CallEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CallExtensionEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.CallTransEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusChangeCallTypeMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusReceiveCallMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.TargetUserInfo;
import com.dalnovia.app.social.sevennight.message.mvp.presenter.VideoAudioCallPresenter;
import com.dalnovia.app.social.sevennight.message.mvp.ui.helper.PlayRingHelper;
import com.dalnovia.app.social.sevennight.message.mvp.ui.helper.VideoAudioCallHelper;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.sdk.SophonSurfaceView;

/**
 * Opened by ARouter at this path; the caller/answerer role, media type and peer details must
 * already be in the fields below when initData runs.
 */
@Route(path = "/Message/video_audio_activity")
public class VideoAudioCallActivity extends SNBaseActivity<VideoAudioCallPresenter> implements VideoAudioCallContract.View,
        SensorEventListener {

    /**
     * Not read anywhere in this class; onPostMsgFail declares a local targetID from Hawk that
     * shadows it.
     */
    String targetID;//目标用户ID

    /**
     * Peer and call details. The caller sends to getId() and answers with getFromID() as sender,
     * while the answerer does the reverse, so each hang-up or switch message swaps these two IDs
     * depending on mActor. No code in this class assigns it, so every use is guarded by a null
     * check or runs only after one.
     */
    TargetUserInfo mTargetInfo;//目标用户

    /**
     * Only 0 and 2 are tested. Every check is either "== 0" or an else branch, so any value other
     * than 0 is handled as the answering side outside initData, while initData does nothing
     * role-specific for -1.
     */
    int mActor = -1;//目标用户与我的身份，0主叫，2接听
    /**
     * Current media mode. It is overwritten by remote SWITCH or RECEIPT messages, EventBus events
     * and the local switch, and it picks the RTCType of every outgoing message and the speaker
     * default.
     */
    boolean isVideo;//是否是视频通话

    /**
     * Compared to "welcome" in onPostHungMsg to decide whether to open the home page after hanging
     * up. Its empty default never matches.
     */
    String pageTag = "";//附加参数

    /**
     * Holds the JSON form of the CallTransEntity built in the engine's sendInviteMessage callback.
     */
    String mContent;

    /**
     * Mute toggle. Checked means the microphone is turned off, because onCheckChange passes
     * !isChecked to turnAudioOnOrOff.
     */
    @BindView(R2.id.call_mic_switch)
    CheckBox mCallMicSwitch;
    /**
     * Speaker toggle. It is set programmatically on connect and by the proximity sensor, and it
     * reaches the engine only once isInit is false.
     */
    @BindView(R2.id.call_bomb_switch)
    CheckBox mCallBombSwitch;
    @BindView(R2.id.call_camera_switch)
    CheckBox mSwitchCamera;
    /**
     * Cancel / refuse / hang-up button. It is disabled after its first tap so that only one
     * hang-up message is queued.
     */
    @BindView(R2.id.call_cancel)
    TextView mCallCancel;
    /**
     * Accept button for an incoming call. It is hidden once a call connects.
     */
    @BindView(R2.id.call_hangup)
    TextView mCallHangup;
    /**
     * Holds the call controls. Hidden on accept, and shown again when call data loads or someone
     * joins.
     */
    @BindView(R2.id.call_container)
    LinearLayout mCallContainer;
    /**
     * Checked means audio mode (set as !isVideo). A user press sends a SWITCH message;
     * programmatic changes do not.
     */
    @BindView(R2.id.call_audio_video_switch)
    CheckBox mCallAudioVideoSwitch;
    /**
     * Target for the local or remote SophonSurfaceView; each renderer swap empties it first, so it
     * holds at most one view.
     */
    @BindView(R2.id.call_surfaceview_container)
    FrameLayout mSurfaceViewContainer;
    @BindView(R2.id.call_name)
    TextView mCallName;
    @BindView(R2.id.call_status)
    TextView mCallStatus;

    @BindView(R2.id.call_scale_screen_btn)
    ImageView mScaleScreenBtn;
    /**
     * Call timer. Its text is sent as the duration in hang-up and SWITCH messages, and it is reset
     * to elapsedRealtime when the call is accepted or a receipt arrives.
     */
    @BindView(R2.id.call_status_meter)
    Chronometer mCallStatusMeter;
    /**
     * Overlay shown in audio mode and hidden when video is rendered.
     */
    @BindView(R2.id.call_mask)
    ImageView mCallMask;
    @BindView(R2.id.call_avatar_container)
    LinearLayout mAvatarContainer;
    @BindView(R2.id.call_avatar)
    ImageView mAvatar;
    @BindView(R2.id.call_test_btn)
    ImageView mCallTest;
    /**
     * Pre-connect video toggle. Checked means video.
     */
    @BindView(R2.id.call_video_audio_switch)
    CheckBox mCallVideoAudioSwitch;

    /**
     * Created during field initialisation with the no-argument constructor, so it posts to the
     * looper of the thread that builds the activity; all delayed signalling and the retry loop run
     * through it.
     */
    private Handler mHandler = new Handler();
    private AudioManager audioManager; //音频管理器
    private SensorManager sensorManager; //传感管理器
    private Sensor sensor;//传感器
    /**
     * Supplies the proximity wake lock that turns the screen off while the phone is held near the
     * face.
     */
    private PowerManager localPowerManager;//电源管理
    private PowerManager.WakeLock localWakeLock;//屏幕锁
    PlayRingHelper mPlayRingHelper = new PlayRingHelper();

    /**
     * Stays true until the incoming-call setup in initData or an INVITE result sets it false.
     * While true, onCheckChange only updates labels and skips RTC calls, so the setChecked calls
     * made during setup do not reach the engine.
     */
    boolean isInit = true;
    /**
     * Set true in initData and false in onPause; not otherwise read in this class.
     */
    boolean isfirst = false;

    private SingleChatAction singleChatAction;
    private ServiceBroadcastReceiver serviceBroadcastReceiver;

    /**
     * Created in onHasLoadCallData and posted for 60 s. Accepting the call or receiving a receipt
     * removes it; otherwise it sends CANCEL (caller) or REFUSE (answerer).
     */
    private Runnable noAnswerTimeout;
    /**
     * Self-reposting IM readiness check built by checkIMInitState.
     */
    private Runnable mTimeCounterRunnable;//检查连接

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_video_audio_call;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger injection supplies mPresenter; every presenter call below depends on this having
        // run first.
        DaggerVideoAudioCallComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Acquires system services, then branches on mActor. The caller immediately posts an INVITE.
     * The answerer fills the screen, starts ringing and asks for call parameters only when name,
     * avatar, channel ID and fromID are all non-null; otherwise no ringing or parameter request
     * starts.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        localPowerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        // PROXIMITY_SCREEN_OFF_WAKE_LOCK blanks the screen while held and the proximity sensor
        // reports something close; onSensorChanged acquires and releases it.
        localWakeLock = localPowerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                "7night:myPower");
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        sensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
        // May be null on devices without a proximity sensor; onResume registers the listener only
        // when it is present.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        isfirst = true;
        Log.i("------", "VideoAudioCallActivity:oncreate");

        if (mActor == 0) {
            Log.i("----", "接到INVITE:" + String.valueOf(mActor));
            Log.i("----", "发起getChannelID:" + (mTargetInfo != null ? mTargetInfo.getChannelID() : null));
            if (mTargetInfo != null) {
                // The INVITE carries the channel, avatar and caller identity, and is sent from the
                // logged-in user's ID to mTargetInfo.getId(). Both IDs go through
                // Integer.parseInt, so they must be decimal strings.
                CallExtensionEntity.Ext content = new CallExtensionEntity.Ext(ISendNotify.INVITE,
                        (isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), "");
                content.setChannelID(mTargetInfo.getChannelID());
                content.setHeadImageUrl(mTargetInfo.getAvatar());
                content.setTargetId(mTargetInfo.getFromID());
                content.setInviteName(mTargetInfo.getFromName());
                mPresenter.postAudioVideoMessage(Integer.parseInt(GlobalInfoCenter.getInstance().getUserInfo().getUserId()),
                        Integer.parseInt(mTargetInfo.getId()), content);
                // onPostMsgFail later reads this key to know whom to cancel. The caller stores
                // getId() here and the answerer stores getFromID().
                Hawk.put("targetid", mTargetInfo.getId());
            }
        } else if (mActor == 2) {
            if (mTargetInfo != null && mTargetInfo.getName() != null && mTargetInfo.getAvatar() != null
                    && mTargetInfo.getChannelID() != null && mTargetInfo.getFromID() != null) {
                Log.i("----", "接到RECEIPT:" + String.valueOf(mActor) + "mTargetInfo.name" + mTargetInfo.getName() + "mTargetInfo.getChannelID" + mTargetInfo.getChannelID());
                mCallName.setText(mTargetInfo.getName());
                Glide.with(this)
                        .load(mTargetInfo.getAvatar())
                        .into(mAvatar);
                setCallStatusText();
                // These setChecked calls fire onCheckChange while isInit is still true, so only
                // the labels change and no SWITCH is sent.
                mCallVideoAudioSwitch.setChecked(isVideo);
                mCallAudioVideoSwitch.setChecked(!isVideo);

                mCallMicSwitch.setChecked(false);
                mPlayRingHelper.playRing(this, R.raw.ring_call);
                // Cleared only after the programmatic toggles above, so later user changes reach
                // the engine.
                isInit = false;

                // Channel ID is parsed to int. The answer arrives in onHasLoadCallData, which
                // creates the engine and the no-answer timer.
                mPresenter.requestCallParams(Integer.parseInt(mTargetInfo.getChannelID()));
                mCallMicSwitch.setVisibility(View.GONE);
                mCallBombSwitch.setVisibility(View.GONE);
                mCallVideoAudioSwitch.setVisibility(View.GONE);
                mSwitchCamera.setVisibility(View.GONE);
                mCallMask.setVisibility(View.VISIBLE);
                Hawk.put("targetid", mTargetInfo.getFromID());
            }
        }
        mCallCancel.setEnabled(true);
        KLog.d("-----", "System message :CALL_ACTIVITY create");

        // The callback() branch queues the same role-dependent CANCEL or REFUSE message as the
        // cancel button, after 1 s. onHasPermission does nothing.
        VideoAudioCallHelper.checkFloatPermissionWithAlert(this, new VideoAudioCallHelper.OnPermissionCallback() {
            @Override
            public void callback() {
                // Chronometer text is captured now, so the message reports the duration at this
                // moment, not at send time.
                String dur = mCallStatusMeter.getText().toString();
                if (mActor == 0) {
                    CallExtensionEntity.Ext content = new CallExtensionEntity.Ext(
                            ISendNotify.CANCEL, (isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), dur);
                    if (mTargetInfo != null) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.postHungMsg(Integer.parseInt(mTargetInfo.getFromID()), Integer.parseInt(mTargetInfo.getId()), true, content);
                            }
                        }, 1000);
                    }
                } else {
                    CallExtensionEntity.Ext content = new CallExtensionEntity.Ext(
                            ISendNotify.REFUSE, (isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), dur);
                    if (mTargetInfo != null) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.postHungMsg(Integer.parseInt(mTargetInfo.getId()), Integer.parseInt(mTargetInfo.getFromID()), false, content);
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onHasPermission() {

            }
        });

        serviceBroadcastReceiver = new ServiceBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("service.reportsucc");
        // From API 33 (TIRAMISU) the overload with an export flag is used, and
        // RECEIVER_NOT_EXPORTED keeps the receiver off broadcasts from other apps. Older versions
        // use the plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(serviceBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(serviceBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Routes the small-window, cancel, accept and camera buttons; call_test_btn is bound but
     * ignored.
     */
    @OnClick({R2.id.call_scale_screen_btn, R2.id.call_cancel, R2.id.call_hangup, R2.id.call_camera_switch, R2.id.call_test_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.call_scale_screen_btn) {
            // Passes whether the call is connected to scaleToSmallWindow, together with mActor as
            // its final argument.
            boolean isInCall = RTCSingleton.getInstance().isInCall();
            Log.i("----", "接通前--调用小窗1:" + String.valueOf(mActor));
            if (mTargetInfo != null)
                RTCSingleton.getInstance().scaleToSmallWindow(this, mTargetInfo.getName(), mTargetInfo.getFromID(), mTargetInfo.getId(), isVideo, true, isInCall,mActor);

        } else if (view.getId() == R.id.call_test_btn) {
            // 测试按钮不做处理
        } else {
            int i = view.getId();
            if (i == R.id.call_cancel) {
                // Disabled first so that repeated taps within the 1 s delay cannot queue extra
                // hang-up messages.
                mCallCancel.setEnabled(false);
                String dur = mCallStatusMeter.getText().toString();
                boolean isInCall = RTCSingleton.getInstance().isInCall();
                // Message type depends on role and state. Once connected either side sends HANGUP;
                // before that the caller sends CANCEL and the answerer sends REFUSE. Caller
                // example: not in call, audio → CANCEL/AUDIO sent from getFromID() to getId() with
                // the caller flag true.
                if (mActor == 0) {
                    CallExtensionEntity.Ext content = new CallExtensionEntity.Ext(
                            (isInCall ? ISendNotify.HANGUP : ISendNotify.CANCEL), (isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), dur);
                    if (mTargetInfo != null) {
                        // Sent after 1 s. The result arrives in onPostHungMsg, which finishes the
                        // activity for CANCEL, REFUSE and HANGUP.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.postHungMsg(Integer.parseInt(mTargetInfo.getFromID()), Integer.parseInt(mTargetInfo.getId()), true, content);
                            }
                        }, 1000);
                    }
                } else {
                    CallExtensionEntity.Ext content = new CallExtensionEntity.Ext(
                            (isInCall ? ISendNotify.HANGUP : ISendNotify.REFUSE), (isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), dur);
                    if (mTargetInfo != null) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mPresenter.postHungMsg(Integer.parseInt(mTargetInfo.getId()), Integer.parseInt(mTargetInfo.getFromID()), false, content);
                            }
                        }, 1000);
                    }
                }
            } else if (i == R.id.call_hangup) {
                //接通
                if (isVideo) {
                    Log.i("------", "视频打开扬声器");
                    // Video calls default to the speaker and audio calls to the earpiece; the
                    // engine only sees this change if isInit is already false.
                    mCallBombSwitch.setChecked(true);
                } else {
                    Log.i("------", "音频关闭扬声器");
                    mCallBombSwitch.setChecked(false);
                }
                mPlayRingHelper.stop();
                // Resets the chronometer so the call timer counts from the moment of accepting.
                mCallStatusMeter.setBase(SystemClock.elapsedRealtime());
                mCallStatusMeter.start();
                final CallExtensionEntity.Ext entity = new CallExtensionEntity.Ext(ISendNotify.RECEIPT,
                        (isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), "");
                if (mTargetInfo != null) {
                    entity.setChannelID(mTargetInfo.getChannelID());
                    // The RECEIPT goes to the caller (getFromID()) 2 s later. Its presenter result
                    // drives onPostAudioVideoMsg, which joins the channel and opens media.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.postAudioVideoMessage(Integer.parseInt(GlobalInfoCenter.getInstance().getUserInfo().getUserId()),
                                    Integer.parseInt(mTargetInfo.getFromID()), entity);
                        }
                    }, 2000);
                }
                mCallContainer.setVisibility(View.GONE);

                if (mHandler != null) {
                    // Accepting stops the 60 s no-answer timer so it cannot hang up a live call.
                    mHandler.removeCallbacks(noAnswerTimeout);
                }
            } else if (i == R.id.call_camera_switch) {
                RTCSingleton.getInstance().switchCamera();
                // The checkbox toggles on each tap, so its state after the tap picks the label
                // describing the next switch.
                if (mSwitchCamera.isChecked()) {
                    mSwitchCamera.setText("切换前置摄像头");
                } else {
                    mSwitchCamera.setText("切换后置摄像头");
                }
            }
        }
    }

    /**
     * Shared handler for the four toggles. Every branch except the mic label and the audio/video
     * visibility is skipped while isInit is true.
     */
    @OnCheckedChanged({R2.id.call_mic_switch, R2.id.call_video_audio_switch, R2.id.call_bomb_switch, R2.id.call_audio_video_switch})
    public void onCheckChange(CompoundButton button, boolean isChecked) {
        if (button.getId() == R.id.call_mic_switch) {
            // Inverts the flag: checked (mute on) turns audio off.
            if (!isInit)
                RTCSingleton.getInstance().turnAudioOnOrOff(!isChecked);
        } else {
            if (button.getId() == R.id.call_video_audio_switch) {
                //切换视频通话和语音通话
                changeText(button, isChecked, "切换语音通话", "切换视频通话");
                if (!isInit) {
                    final String dur = mCallStatusMeter.getText().toString();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            changeText(button, isChecked, "切换语音通话", "切换视频通话");
                            if (isChecked) {
                                Log.i("----", "接通前--调用视频--切换视频通话");
                                isVideo = true;
                                // Only the caller hides the avatar here; mActor is tested again
                                // even though isVideo was just set true.
                                if (mActor == 0 && isVideo) {
                                    mAvatarContainer.setVisibility(View.GONE);
                                }
                                mCallMask.setVisibility(View.GONE);
                                RTCSingleton.getInstance().turnOnVideo(true);
                                // A fresh transparent, non-overlay SophonSurfaceView replaces
                                // whatever is in the container and becomes the camera's local
                                // canvas before video media is opened.
                                SophonSurfaceView sophonSurfaceView = new SophonSurfaceView(VideoAudioCallActivity.this);
                                sophonSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                                sophonSurfaceView.setZOrderOnTop(false);
                                sophonSurfaceView.setZOrderMediaOverlay(false);
                                AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
                                canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
                                canvas.view = sophonSurfaceView;
                                mSurfaceViewContainer.removeAllViews();
                                mSurfaceViewContainer.addView(sophonSurfaceView);
                                AliRtcEngine.getInstance(VideoAudioCallActivity.this).setLocalViewConfig(canvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                                // Audio mode calls openMedia(true, true) and video mode calls
                                // openMedia(false, true), the same first-argument pattern used
                                // throughout this class.
                                RTCSingleton.getInstance().openMedia(false, true);
                            } else {
                                Log.i("----", "接通前--调用视频--切换语音通话");
                                isVideo = false;
                                mAvatarContainer.setVisibility(View.VISIBLE);
                                mCallMask.setVisibility(View.VISIBLE);
                                RTCSingleton.getInstance().turnOnVideo(false);
                                RTCSingleton.getInstance().openMedia(true, true);
                            }
                            setCallStatusText();
                            if (mTargetInfo != null) {
                                // Always addressed to mTargetInfo.getId() whichever role this side
                                // has; a checked box sends VIDEO.
                                mPresenter.postAudioVideoMessage(Integer.parseInt(GlobalInfoCenter.getInstance().getUserInfo().getUserId()),
                                        Integer.parseInt(mTargetInfo.getId()), new CallExtensionEntity.Ext(ISendNotify.SWITCH, (isChecked ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), dur));
                            }
                        }
                    }, 1000);
                }
            } else if (button.getId() == R.id.call_bomb_switch) {
                // Both labels are the same, so the text never changes; the state only matters to
                // the engine.
                changeText(button, isChecked, "扬声器", "扬声器");
                if (!isInit) {
                    if (isChecked) {
                        Log.i("------", "打开扬声器");
                    } else {
                        Log.i("------", "关闭扬声器");
                    }
                    RTCSingleton.getInstance().switchSpeakerOrBomb(isChecked);
                }
            } else if (button.getId() == R.id.call_audio_video_switch) {
                // Checked (audio) hides this switch and shows the mic toggle. This runs even while
                // isInit is true.
                mCallAudioVideoSwitch.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                mCallMicSwitch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (!isInit) {
                    if (isChecked) {
                        Log.i("----", "接通后--调用音频--切换语音通话");
                    } else {
                        Log.i("----", "接通后--调用音频--切换视频通话");
                    }
                    // Only a real touch sends SWITCH. setChecked calls from remote RECEIPT or
                    // SWITCH handling leave isPressed false, so they do not echo a message back.
                    // Here checked sends AUDIO, the reverse of the video/audio switch.
                    if (!button.isPressed()) {
                        return;
                    }
                    final String dur = mCallStatusMeter.getText().toString();
                    // The caller addresses getId() and the answerer addresses getFromID(), each
                    // after 1 s.
                    if (mActor == 0) {
                        Log.i("----", "接通后--调用音频--INVITE");
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mTargetInfo != null) {
                                    mPresenter.postAudioVideoMessage(Integer.parseInt(GlobalInfoCenter.getInstance().getUserInfo().getUserId()),
                                            Integer.parseInt(mTargetInfo.getId()), new CallExtensionEntity.Ext(ISendNotify.SWITCH, (isChecked ? ISendNotify.RTCType.AUDIO : ISendNotify.RTCType.VIDEO), dur));
                                }
                            }
                        }, 1000);
                    } else {
                        Log.i("----", "接通后--调用音频--" + String.valueOf(mActor));
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mTargetInfo != null) {
                                    mPresenter.postAudioVideoMessage(Integer.parseInt(GlobalInfoCenter.getInstance().getUserInfo().getUserId()),
                                            Integer.parseInt(mTargetInfo.getFromID()), new CallExtensionEntity.Ext(ISendNotify.SWITCH, (isChecked ? ISendNotify.RTCType.AUDIO : ISendNotify.RTCType.VIDEO), dur));
                                }
                            }
                        }, 1000);
                    }
                }
            }
        }
    }

    private void changeText(CompoundButton button, boolean isChecked, String open, String close) {
        button.setText(isChecked ? open : close);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The peer changed the call type; isVideo becomes the opposite of isAudio. In a live call only
     * a switch to audio changes the layout: video off, small window closed, audio controls shown.
     * Before connecting, the status text and media follow the new type in both directions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendChangeCallType(EventBusChangeCallTypeMessageBean message) {
        isVideo = !message.isAudio;
        Log.i("----", "sendChangeCallType");
        boolean isInCall = RTCSingleton.getInstance().isInCall();
        if (isInCall) {
            if (isVideo) {
                Log.i("------", "视频打开扬声器");
                mCallBombSwitch.setChecked(true);
            } else {
                Log.i("------", "音频关闭扬声器");
                mCallBombSwitch.setChecked(false);
            }
            if (message.isAudio) {
                RTCSingleton.getInstance().turnOnVideo(false);
                // Unlike the pre-connect path, which uses openMedia(true, true), a live switch to
                // audio passes false for the second argument.
                RTCSingleton.getInstance().openMedia(false, false);
                RTCSingleton.getInstance().stopSmallWindow(this);

                mSwitchCamera.setVisibility(View.GONE);
                mCallAudioVideoSwitch.setVisibility(View.GONE);
                mAvatarContainer.setVisibility(View.VISIBLE);
                mCallStatus.setText("对方对你发起语音邀请");
                mCallMask.setVisibility(View.VISIBLE);
                mCallBombSwitch.setVisibility(View.VISIBLE);
                mCallMicSwitch.setVisibility(View.VISIBLE);
            }
        } else {
            if (message.isAudio) {
                mCallStatus.setText("对方对你发起语音邀请");
                RTCSingleton.getInstance().turnOnVideo(false);
                RTCSingleton.getInstance().openMedia(true, true);
            } else {
                mCallStatus.setText("对方对你发起视频邀请");
                RTCSingleton.getInstance().turnOnVideo(true);
                RTCSingleton.getInstance().openMedia(false, true);
            }
        }
    }

    /**
     * Remote side accepted (or another receive event arrived). Ignored once the activity is
     * finishing so that destroyed views are not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendReceiveCallType(EventBusReceiveCallMessageBean messageInfo) {
        if(isDestroyed() || isFinishing()){
            return;
        }

        // The speaker is set from isVideo before a RECEIPT can update it below, so it reflects the
        // mode held before this event.
        if (isVideo) {
            Log.i("------", "视频打开扬声器");
            mCallBombSwitch.setChecked(true);
        } else {
            Log.i("------", "音频关闭扬声器");
            mCallBombSwitch.setChecked(false);
        }
        mCallStatusMeter.setBase(SystemClock.elapsedRealtime());
        mCallStatusMeter.start();
        mCallContainer.setVisibility(View.GONE);
        if (messageInfo.rtcMessageType == ISendNotify.RECEIPT) {
            KLog.e("接通提示.....");
            // Any rtcType other than AUDIO counts as video. Example: a VIDEO receipt sets isVideo
            // true and unchecks the audio/video switch.
            isVideo = (messageInfo.rtcType == ISendNotify.RTCType.AUDIO ? false : true);
            mCallAudioVideoSwitch.setChecked(!isVideo);
        }
        KLog.e("messageInfo.rtcType = " + messageInfo.rtcType);
        // The layout is chosen from the event's rtcType, not from isVideo, so it follows this
        // event even when it is not a RECEIPT.
        if (messageInfo.rtcType == ISendNotify.RTCType.AUDIO) {
            mCallHangup.setVisibility(View.GONE);
            mCallVideoAudioSwitch.setVisibility(View.GONE);
            mCallMicSwitch.setVisibility(View.VISIBLE);
            mCallBombSwitch.setVisibility(View.VISIBLE);
            mAvatarContainer.setVisibility(View.VISIBLE);
            mCallMask.setVisibility(View.VISIBLE);
        } else {
            mCallHangup.setVisibility(View.GONE);
            mCallVideoAudioSwitch.setVisibility(View.GONE);
            mSwitchCamera.setVisibility(View.VISIBLE);
            mCallAudioVideoSwitch.setVisibility(View.VISIBLE);
            mAvatarContainer.setVisibility(View.GONE);
            RTCSingleton.getInstance().openMedia(false, true);
            mCallMask.setVisibility(View.GONE);
        }
        // Connection stops the ringtone and cancels the 60 s no-answer timer.
        mPlayRingHelper.stop();
        if (mHandler != null) {
            mHandler.removeCallbacks(noAnswerTimeout);
        }
    }

    /**
     * Caller (mActor 0) shows a waiting-for-acceptance text and any other role shows an
     * incoming-invitation text, each in a video and an audio form.
     */
    private void setCallStatusText() {
        if (mActor == 0) {
            if (isVideo) {
                mCallStatus.setText("正在等到对方接受视频邀请");
            } else {
                mCallStatus.setText("正在等到对方接受语音邀请");
            }
        } else {
            if (isVideo) {
                mCallStatus.setText("对方对你发起视频邀请");
            } else {
                mCallStatus.setText("对方对你发起语音邀请");
            }
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and removed in onDestroy, so ActivityTaskManager tracks the activity
        // from its first start until it is destroyed.
        ActivityTaskManager.getInstance().addSingleInstanceActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the "resume single instance" Hawk keys each time the screen returns to the
        // foreground.
        Hawk.put("singleinstance_resume", false);
        Hawk.put("singleinstance_resume_userinfo", null);
        Hawk.put("singleinstance_resume_rtctype", 0);
        Hawk.put("singleinstance_resume_targetid", "");
        Log.i("------", "VideoAudioCallActivity:onResume");
        if (sensor != null) {
            // The proximity listener is registered on every resume and unregistered only in
            // onDestroy.
            sensorManager.registerListener(this, sensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        boolean isInCall = RTCSingleton.getInstance().isInCall();
        // In a live video call the screen goes back to the small window. The final argument is 10
        // for the caller and 11 for the answerer, and the caller also resubscribes to remote
        // streams and republishes its own media.
        if (isInCall) {
            if (isVideo) {
                Log.i("----", "调用小窗3onResume:10");
                if (mTargetInfo != null) {
                    if (mActor == 0) {
                        RTCSingleton.getInstance().scaleToSmallWindow(this, mTargetInfo.getName(), mTargetInfo.getId(), mTargetInfo.getFromID(), isVideo, false, isInCall, 10);
                        RTCSingleton.getInstance().subscribeAllRemoteMediaStreams(true, true);
                        RTCSingleton.getInstance().publishLocalMedia(true);
                    } else {
                        RTCSingleton.getInstance().scaleToSmallWindow(this, mTargetInfo.getName(), mTargetInfo.getId(), mTargetInfo.getFromID(), isVideo, false, isInCall, 11);
                    }
                }
            }
        } else {
            // Before connecting, only a video caller starts a local camera preview; audio calls
            // just show the mask.
            if (isVideo) {
                if (mActor == 0) {
                    SophonSurfaceView sophonSurfaceView = new SophonSurfaceView(VideoAudioCallActivity.this);
                    sophonSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                    sophonSurfaceView.setZOrderOnTop(false);
                    sophonSurfaceView.setZOrderMediaOverlay(false);
                    AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
                    canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
                    canvas.view = sophonSurfaceView;
                    mSurfaceViewContainer.removeAllViews();
                    mSurfaceViewContainer.addView(sophonSurfaceView);
                    AliRtcEngine.getInstance(VideoAudioCallActivity.this).setLocalViewConfig(canvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);//显示本地流
                    mCallMask.setVisibility(View.GONE);
                    RTCSingleton.getInstance().startPreview();
                }
            } else {
                mCallMask.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isfirst = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityTaskManager.getInstance().removeSingleInstanceActivity(this);
        sensorManager.unregisterListener(this);
        if (localWakeLock.isHeld()) {
            localWakeLock.release();
        }
        localWakeLock = null;
        audioManager = null;
        localPowerManager = null;
        quitChannel();
        RTCSingleton.getInstance().stopSmallWindow(this);
        RTCSingleton.getInstance().stopPreview();
        mPlayRingHelper.releaseRing();

        EventBus.getDefault().unregister(this);

        if (mHandler != null) {
            // Removing every callback and message also cancels any delayed hang-up, switch or
            // receipt still queued for this destroyed activity.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.removeCallbacks(noAnswerTimeout);
        }
        unregisterReceiver(serviceBroadcastReceiver);
    }

    private void quitChannel() {
        RTCSingleton.getInstance().quitChannel();
    }

    /**
     * Called after the presenter sends a call message, with the RTC type and message type. REFUSE
     * and CANCEL close the screen; RECEIPT joins the media channel; SWITCH to audio tears down
     * video in a live call; INVITE completes the caller's screen and requests call parameters.
     */
    @Override
    public void onPostAudioVideoMsg(int rtcType, final int msgType) {
        if (msgType == ISendNotify.REFUSE) {
            killMyself();
            return;
        }
        if ((msgType == ISendNotify.RECEIPT)) {
            Log.i("----", "onPostAudioVideoMsg到RECEIPT:");
            Log.i("------", "RECEIPT");
            if (rtcType == ISendNotify.RTCType.VIDEO) {
                isVideo = true;
            } else {
                isVideo = false;
            }
            KLog.i("----", "接受端 mTargetInfo.getChannelID():" + (mTargetInfo != null ? mTargetInfo.getChannelID() : null));
            // Leaves any current channel before joining mTargetInfo's channel, so a join is never
            // attempted while still in another channel.
            RTCSingleton.getInstance().quitChannel();
            if (mTargetInfo != null) {
                RTCSingleton.getInstance().joinChannel(mTargetInfo.getChannelID());
                RTCSingleton.getInstance().openMedia(isVideo ? false : true, true);

                Log.i("xuly", "接受端开启RECEIPT active appcid :" + mTargetInfo.getSessionID());
                // Marks the conversation with this session ID as active in the IM module once the
                // call connects.
                ConversationModule.getInstance().setActive(mTargetInfo.getSessionID());
                RTCSingleton.getInstance().publishLocalMedia(true);
            }
            // Programmatic change; onCheckChange returns before sending because the button is not
            // pressed.
            mCallAudioVideoSwitch.setChecked(!isVideo);
            if (isVideo) {
                RTCSingleton.getInstance().turnOnVideo(isVideo);
                RTCSingleton.getInstance().isInCall();
                mCallHangup.setVisibility(View.GONE);
                mSwitchCamera.setVisibility(View.VISIBLE);
                mCallAudioVideoSwitch.setVisibility(View.VISIBLE);
                mAvatarContainer.setVisibility(View.GONE);
                mCallMask.setVisibility(View.GONE);
            } else {
                mCallHangup.setVisibility(View.GONE);
                mCallBombSwitch.setVisibility(View.VISIBLE);
                mCallMicSwitch.setVisibility(View.VISIBLE);
                mAvatarContainer.setVisibility(View.VISIBLE);
                mCallMask.setVisibility(View.VISIBLE);
            }
        } else if (msgType == ISendNotify.SWITCH) {
            KLog.e("---------SWITCH---");
            // Any type other than AUDIO is treated as video. Only a switch to audio during a live
            // call changes the layout here.
            isVideo = (rtcType == ISendNotify.RTCType.AUDIO) ? false : true;
            if (RTCSingleton.getInstance().isInCall()) {
                if (isVideo) {
                    Log.i("------", "视频打开扬声器");
                    mCallBombSwitch.setChecked(true);
                } else {
                    Log.i("------", "音频关闭扬声器");
                    mCallBombSwitch.setChecked(false);
                }
                if (!isVideo) {
                    RTCSingleton.getInstance().turnOnVideo(false);
                    RTCSingleton.getInstance().openMedia(false, false);
                    RTCSingleton.getInstance().stopSmallWindow(this);
                    mSwitchCamera.setVisibility(View.GONE);
                    mAvatarContainer.setVisibility(View.VISIBLE);
                    mCallBombSwitch.setVisibility(View.VISIBLE);
                    mCallMask.setVisibility(View.VISIBLE);
                }
            }
        } else if (msgType == ISendNotify.CANCEL) {
            killMyself();
        } else if (msgType == ISendNotify.INVITE) {
            Log.i("----", "onPostAudioVideoMsg到INVITE:");
            if (mTargetInfo != null) {
                mCallName.setText(mTargetInfo.getName());
                Glide.with(this)
                        .load(mTargetInfo.getAvatar())
                        .into(mAvatar);
            }
            setCallStatusText();
            mCallVideoAudioSwitch.setChecked(isVideo);
            mCallAudioVideoSwitch.setChecked(!isVideo);

            mCallMicSwitch.setChecked(false);
            mPlayRingHelper.playRing(this, R.raw.ring_call);
            // Cleared after the programmatic toggles above, so they only update labels.
            isInit = false;
            if (mActor == 0 && isVideo) {
                mAvatarContainer.setVisibility(View.GONE);
            }
            mCallHangup.setVisibility(View.GONE);
            mCallMicSwitch.setVisibility(View.GONE);
            mCallBombSwitch.setVisibility(View.GONE);
            mSwitchCamera.setVisibility(View.GONE);
            mCallMask.setVisibility(View.GONE);
            if (mTargetInfo != null) {
                // The channel ID is parsed to int; the reply arrives in onHasLoadCallData.
                mPresenter.requestCallParams(Integer.parseInt(mTargetInfo.getChannelID()));
            }
        }
    }

    /**
     * Result of postHungMsg. When opened from the welcome flow it first routes to the home page,
     * then finishes for INVITE, CANCEL, REFUSE and HANGUP; a RECEIPT keeps the screen open.
     */
    @Override
    public void onPostHungMsg(int type, int hungType) {
        Log.i("----", "挂断:" + String.valueOf(hungType));
        if (pageTag.equals("welcome")) {
            ARouter.getInstance()
                    .build("/Main/home")
                    .navigation();
        }

        if (hungType == ISendNotify.INVITE) {
            killMyself();
        } else if (hungType == ISendNotify.CANCEL) {
            killMyself();
        } else if (hungType == ISendNotify.REFUSE) {
            killMyself();
        } else if (hungType == ISendNotify.RECEIPT) {

        } else if (hungType == ISendNotify.HANGUP) {
            killMyself();
        }
    }

    /**
     * If a call message fails to send, a CANCEL is sent from the current user to the ID that
     * initData stored under "targetid", so this relies on that key having been written.
     */
    @Override
    public void onPostMsgFail(int type, int msgType) {
        String targetID = Hawk.get("targetid");
        Log.i("----", "onPostMsgFail:" + String.valueOf(msgType) + "targetID:" + targetID + "userId:" + GlobalInfoCenter.getInstance().getUserInfo().getUserId());
        CallExtensionEntity.Ext content = new CallExtensionEntity.Ext(ISendNotify.CANCEL, (isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), "");
        mPresenter.postHungMsg(Integer.parseInt(GlobalInfoCenter.getInstance().getUserInfo().getUserId()), Integer.parseInt(targetID), true, content);

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Consumes the back key on key-up, so releasing Back does not close the call screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Starts the IM engine from the loaded token and then polls its state. A null token returns
     * without doing anything.
     */
    @Override
    public void onHasLoadIMData(IMTokenEntity imToken) {

        if (imToken == null) {
            return;
        }
        // Logs only "***" or an empty string, never the token itself.
        KLog.e(" ---- " + (TextUtils.isEmpty(GlobalInfoCenter.getInstance().getUserInfo().getToken()) ? "" : "***"));
        KLog.d("jiang", "init IM Engine: userid=" + GlobalInfoCenter.getInstance().getUserInfo().getUserId());
        EngineSetting.Builder Im_setting = new EngineSetting.Builder()
                .context(getApplicationContext())
                .appName(ArmsUtils.getString(getApplicationContext(), R.string.app_name))
                .appVersion(String.valueOf(DeviceInfoUtils.getVersionCode(getApplicationContext())))
                .appRTMId("YOUR_RTM_APP_ID")
                .appRTMKey("YOUR_RTM_APP_KEY")
                .deviceID(DeviceInfoUtils.getPhoneSign(getApplicationContext()))
                .deviceName(DeviceInfoUtils.getDeviceName())
                .deviceType(DeviceInfoUtils.getDeviceType())
                .currentUserID(GlobalInfoCenter.getInstance().getUserInfo().getUserId())

                .initCallback(new JXResultCallback<JXInfoEntity>() {
                    @Override
                    public void callback(int type, int code, String message, JXInfoEntity content, Object extObj) {
                        Log.i("-----", "VideoAudioCallActivity AIM login callback: type: " + type + " code: " + code + " message: " + message);
                    }
                });
        // Refresh and access tokens are set on the builder before build(), so the engine is
        // initialised with them.
        Im_setting.refreshToken(imToken.getRefreshToken());
        Im_setting.token(imToken.getAccessToken());
        JXIMEngine.getInstance().init(Im_setting.build());

        checkIMInitState();
    }

    /**
     * Run counter for the IM readiness poll; checkIMInitState resets it to 1.
     */
    private int retryTimer = 1;//重试机制


    /**
     * Polls the Hawk flag "aiminitsuccess", first after 250 ms. It reposts itself every 100 ms
     * only while the flag exists and is false, and stops when the flag is true, the flag is
     * missing, or the counter passes 5. Trace with the flag stuck at false: runs at 250, 350, 450,
     * 550 and 650 ms with counter values 1 to 5, then stops at 750 ms when the counter is 6.
     */
    private void checkIMInitState() {
        // Computed but not used by the poll.
        boolean isInCall = RTCSingleton.getInstance().isInCall();
        retryTimer = 1;
        //检测IM初始化状态，间隔回调
        this.mTimeCounterRunnable = new Runnable() {
            @Override
            public void run() {
                if (retryTimer > 5) {
                    KLog.i("-----", "ChatActivity registerP2PMsgService: close retry");
                    if (mHandler != null && mTimeCounterRunnable != null) {
                        mHandler.removeCallbacks(mTimeCounterRunnable);
                    }
                    return;
                }
                //判断IM是否正常
                if (Hawk.contains("aiminitsuccess")) {
                    if ((Boolean) Hawk.get("aiminitsuccess")) {
                        //检测线程连接正常
                        if (mHandler != null && mTimeCounterRunnable != null) {
                            mHandler.removeCallbacks(mTimeCounterRunnable);
                        }
                    } else {
                        //检测线程连接不正常，重试机制启动
                        KLog.i("-----", "ChatActivity registerP2PMsgService:: this is fail. start retry " + retryTimer + "times");

                        mHandler.postDelayed(this, 100);
                    }
                }
                // Incremented after the repost is queued, so the next run sees the new value.
                retryTimer++;
            }
        };
        //延迟250ms开启通道检测
        mHandler.postDelayed(this.mTimeCounterRunnable, 250);
    }


    /**
     * Receives the channel credentials. It builds AuthInfo from the first gslb entry and the peer
     * details, creates the RTC engine bound to the surface container with the current media type,
     * and starts the 60 s no-answer timer. Nothing happens except showing the controls if
     * mTargetInfo is null.
     */
    @Override
    public void onHasLoadCallData(CallEntity callEntity) {
        mCallContainer.setVisibility(View.VISIBLE);
        if (mTargetInfo != null) {
            final AuthInfo authInfo = new AuthInfo.Builder()
                    .appID(callEntity.getAppid())
                    .chanelID(callEntity.getChannelid())
                    .expire(String.valueOf(callEntity.getTimestamp()))
                    .nonce(callEntity.getNonce())
                    .server(callEntity.getGslb().get(0))
                    .token(callEntity.getToken())
                    .userID(callEntity.getUserid())
                    .username(GlobalInfoCenter.getInstance().getUserInfo().getNickname())
                    .avatar(GlobalInfoCenter.getInstance().getUserInfo().getAvatarimg())
                    .targetID(mTargetInfo.getId())
                    .targetName(mTargetInfo.getName())
                    .targetAvatar(mTargetInfo.getAvatar())
                    .sessionID(mTargetInfo.getSessionID())
                    .build();

            UIDetails uiDetails = new UIDetails();
            uiDetails.setContext(this);
            uiDetails.setLocalView(mSurfaceViewContainer);
            uiDetails.setVideo(isVideo);

            // The anonymous ISendNotify receives engine events; the join and track callbacks hop
            // to the UI thread before touching views.
            RTCSingleton.getInstance().createEngine(uiDetails, authInfo, new ISendNotify() {
                @Override
                public void sendInviteMessage(String feed, String roomId, String gslb, String channelId, String sessionId, int rtcState) {
                    CallTransEntity callTransEntity = new CallTransEntity();
                    callTransEntity.setTargetID(feed);
                    callTransEntity.setInviteName(authInfo.getUsername());
                    callTransEntity.setHeadImageUrl(authInfo.getAvatar());
                    callTransEntity.setChannelID(channelId);
                    callTransEntity.setRtcState(rtcState);
                    callTransEntity.setRtcType(isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO);
                    callTransEntity.setSessionID(sessionId);
                    callTransEntity.setFromID(mTargetInfo.getFromID());
                    callTransEntity.setFromName(mTargetInfo.getFromName());
                    callTransEntity.setToken(callEntity.getToken());
                    // Serialises the invite details built from the engine's arguments and the peer
                    // info into mContent.
                    mContent = JSONObject.toJSONString(callTransEntity);
                }

                @Override
                public void onSomeoneJoin(int type, final String uid, final String channel, int elapsed) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Engine callbacks can arrive after the screen closes, so views are
                            // touched only while the activity is alive.
                            if (isDestroyed() || isFinishing()) {
                                return;
                            }
                            Log.i("------", "有人进来了");
                            mCallContainer.setVisibility(View.VISIBLE);
                            boolean isInCall = RTCSingleton.getInstance().isInCall();
                            // Opens media for the current mode, then for video moves to the small
                            // window, passing 10 for the caller and 11 for the answerer as the
                            // final argument.
                            RTCSingleton.getInstance().openMedia(isVideo ? false : true, true);
                            if (isVideo) {
                                Log.i("----", "调用小窗3:10");
                                if (mActor == 0) {
                                    RTCSingleton.getInstance().scaleToSmallWindow(VideoAudioCallActivity.this, mTargetInfo.getName(), mTargetInfo.getId(), mTargetInfo.getFromID(), isVideo, false, isInCall, 10);
                                } else {
                                    RTCSingleton.getInstance().scaleToSmallWindow(VideoAudioCallActivity.this, mTargetInfo.getName(), mTargetInfo.getId(), mTargetInfo.getFromID(), isVideo, false, isInCall, 11);
                                }
                            }
                        }
                    });
                }

                @Override
                public void onRemoteTrackCanUse(final String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
                    KLog.e("远程音视频可用");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Once remote media is usable the status text gives way to the running
                            // timer.
                            if (mCallStatusMeter != null) {
                                mCallStatus.setVisibility(View.GONE);
                                mCallStatusMeter.setVisibility(View.VISIBLE);
                            }
                            if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera) {
                                // Renders only camera tracks from a user ID different from our own
                                // AuthInfo user ID; a mic-only track is just logged.
                                if (!TextUtils.equals(uid, authInfo.getUserID())) {
                                    SophonSurfaceView sophonSurfaceView = new SophonSurfaceView(uiDetails.getContext());
                                    sophonSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                                    sophonSurfaceView.setZOrderOnTop(false);
                                    sophonSurfaceView.setZOrderMediaOverlay(false);
                                    AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
                                    canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
                                    canvas.view = sophonSurfaceView;
                                    mSurfaceViewContainer.removeAllViews();
                                    mSurfaceViewContainer.addView(sophonSurfaceView);
                                    AliRtcEngine.getInstance(VideoAudioCallActivity.this).setRemoteViewConfig(canvas, uid, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                                }
                            } else if (audioTrack == AliRtcEngine.AliRtcAudioTrack.AliRtcAudioTrackMic) {
                                Log.e("----", "audio");
                            }
                        }
                    });

                }

                @Override
                public void onOccurError(int error, String msg) {

                }
            });
            // After 60 s without acceptance the caller sends CANCEL and the answerer sends REFUSE,
            // with an empty duration and the same ID order as the cancel button.
            noAnswerTimeout = new Runnable() {
                @Override
                public void run() {
                    if (mActor == 0) {
                        CallExtensionEntity.Ext content = new CallExtensionEntity.Ext(ISendNotify.CANCEL, (isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), "");
                        mPresenter.postHungMsg(Integer.parseInt(mTargetInfo.getFromID()), Integer.parseInt(mTargetInfo.getId()), true, content);
                    } else {
                        CallExtensionEntity.Ext content = new CallExtensionEntity.Ext(ISendNotify.REFUSE, (isVideo ? ISendNotify.RTCType.VIDEO : ISendNotify.RTCType.AUDIO), "");
                        mPresenter.postHungMsg(Integer.parseInt(mTargetInfo.getId()), Integer.parseInt(mTargetInfo.getFromID()), false, content);
                    }
                }
            };
            mHandler.postDelayed(noAnswerTimeout, 60000);
        }
    }

    /**
     * Far reading (distance at or beyond the sensor's maximum range) turns the speaker on; near
     * turns it off. If the wake lock is already held the method returns before changing it;
     * otherwise far releases it without reference counting and near acquires it to blank the
     * screen. Any exception is caught and printed.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        try {
            float distance = event.values[0];
            boolean b = false;
            if (distance >= sensor.getMaximumRange()) {
                b = true;
                Log.i("xuly", "open扬声器");
                mCallBombSwitch.setChecked(true);

            } else {
                Log.i("xuly", "close扬声器");
                mCallBombSwitch.setChecked(false);
                b = false;
            }

            if (localWakeLock.isHeld()) return;
            if (b) { // 亮屏,且扬声器开启
                localWakeLock.setReferenceCounted(false);
                localWakeLock.release();
            } else { //黑屏,且扬声器关闭
                localWakeLock.acquire();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Handles the "service.reportsucc" broadcast registered in initData and re-attaches video to
     * the container. Key "local" shows the camera preview. Key "remote" shows a remote stream,
     * using userId for actor 10 and targetId for actor 11, the same codes passed to
     * scaleToSmallWindow. Other keys or actor values leave the newly added surface unbound.
     */
    public class ServiceBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String key = intent.getStringExtra("key");
            String userId = intent.getStringExtra("userId");
            String targetId = intent.getStringExtra("targetId");
            // Defaults to 0 when the extra is missing, which matches neither 10 nor 11.
            int actor = intent.getIntExtra("actor", 0);
            if (action.equals("service.reportsucc")) {
                // key comes straight from the intent extra and is dereferenced directly, so the
                // sender must always supply it.
                if (key.equals("local")) {
                    SophonSurfaceView sophonSurfaceView = new SophonSurfaceView(VideoAudioCallActivity.this);
                    sophonSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                    sophonSurfaceView.setZOrderOnTop(false);
                    sophonSurfaceView.setZOrderMediaOverlay(false);
                    AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
                    canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
                    canvas.view = sophonSurfaceView;
                    mSurfaceViewContainer.removeAllViews();
                    mSurfaceViewContainer.addView(sophonSurfaceView);
                    AliRtcEngine.getInstance(VideoAudioCallActivity.this).setLocalViewConfig(canvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);//显示本地流
                } else if (key.equals("remote")) {
                    SophonSurfaceView sophonSurfaceView = new SophonSurfaceView(VideoAudioCallActivity.this);
                    sophonSurfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                    sophonSurfaceView.setZOrderOnTop(false);
                    sophonSurfaceView.setZOrderMediaOverlay(false);
                    AliRtcEngine.AliRtcVideoCanvas canvas = new AliRtcEngine.AliRtcVideoCanvas();
                    canvas.renderMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto;
                    canvas.view = sophonSurfaceView;
                    mSurfaceViewContainer.removeAllViews();
                    mSurfaceViewContainer.addView(sophonSurfaceView);
                    Log.i("----", "actor: " + String.valueOf(actor) + "userId：" + userId + "targetId：" + targetId);
                    if (actor == 10) {
                        AliRtcEngine.getInstance(VideoAudioCallActivity.this).setRemoteViewConfig(canvas, userId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    } else if (actor == 11) {
                        AliRtcEngine.getInstance(VideoAudioCallActivity.this).setRemoteViewConfig(canvas, targetId, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
                    }
                }
            }
        }
    }
}
