/*
 * Coordinates a chat input bar across the soft keyboard, a bottom panel and a hold-to-talk voice
 * pad. The panel's ViewPager shows emoticons on page 0 and the plus sheet on page 1. A host gets
 * an instance from with(), binds its views through the chained bind and set methods, and then
 * calls build(). build() hides the keyboard and creates the recorder and the voice popup, so the
 * edit text and sheet layout must already be bound. Each panel or keyboard swap pins the content
 * view's height, does the swap, and releases the height through DELAY-based posts on the edit text
 * so the bar does not jump. Picture, card, scan and finished voice clips leave this class only as
 * EventBus posts.
 */
package com.dalnovia.app.social.sevennight.base.customview.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.Constants;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.PopupWindowFactory;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusCardMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusPicMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusQrcodeMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusVoiceMessageBean;
import com.dalnovia.app.social.vectorcore.utils.AudioRecorderUtils;
import com.dalnovia.app.social.vectorcore.utils.SPUtils;
import com.dalnovia.app.social.vectorcore.utils.StatusAndNavigationBarHeightUtils;
import com.socks.library.KLog;

import org.greenrobot.eventbus.EventBus;

public class ChatDetector {

    private static final String TAG = "ChatDetector";
    private static final String SHARE_PREFERENCE_NAME = "chatDetector";
    private static final String SHARE_PREFERENCE_TAG = "soft_input_height";
    /**
     * Requested on every press of the voice pad; recording starts only from the grant callback.
     */
    private static final String[] AUDIO_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO,

    };
    /**
     * Milliseconds used for the posted steps. Switches started from the emotion and plus buttons
     * wait DELAY / 2, which is 100 ms, before their next step.
     */
    private static final int DELAY = 200;


    private Activity mActivity;
    private InputMethodManager mInputManager;//软键盘管理类
    private SharedPreferences sp;
    private EditText mEditText;
    private TextView timeTv;
    private TextView mVoiceText;
    private ImageView mDelVoiceIv;
    private ImageView mVoiceIv;
    private ImageView voiceAnimatorIv;
    private PopupWindowFactory mVoicePop;
    private ImageView mVoiceButton;
    private ConstraintLayout mVoiceLayout;
    private View mContentView;//内容布局view,即除了表情布局或者软键盘布局以外的布局，用于固定bar的高度，防止跳闪
    private View mEmotionLayout;//表情布局
    private ViewPager mViewPager;//表情布局的viewPager
    private View mSheetLayout;//点击加号的布局
    /**
     * These two flags record which panel page was chosen last. They only matter while
     * mEmotionLayout is shown, where they decide whether tapping the same button again closes the
     * panel or only changes the page.
     */
    private Boolean isShowPlus = false;
    private Boolean isShowEmotion = false;
    /**
     * Set by showSoftInput, by a tap on the edit text and by setInputStatus; cleared by
     * hideSoftInput. The emotion and plus handlers read it to decide whether to hide the keyboard
     * first and delay opening the panel.
     */
    private boolean isShowInput;//是否显示软键盘
    private boolean isShowVoice=false;//是否输入语音
    /**
     * Cached bottom offset for the voice popup. getPopY keeps it once it is above 0, so later
     * layout changes do not move the popup.
     */
    private int popY = 0;//语音窗口显示位置Y
    private AudioRecorderUtils mAudioRecorderUtils;

    View mEmotionButton;//表情按钮
    View mPlusButton;//加号按钮

    /**
     * Instances come only from with(), which fills the activity, input manager and preferences
     * before any bind call.
     */
    private ChatDetector() {

    }

    /**
     * 绑定activity
     */
    public static ChatDetector with(Activity activity) {
        ChatDetector chatDetector = new ChatDetector();
        chatDetector.mActivity = activity;
        chatDetector.mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        chatDetector.sp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        return chatDetector;
    }

    /**
     * 将需要固定高度的布局设置为此布局
     */
    public ChatDetector bindToContent(View contentView) {
        this.mContentView = contentView;
        return this;
    }

    /**
     * 绑定点击加号展示的布局
     */
    public ChatDetector bindToChatSheet(View sheetLayout) {
        mSheetLayout = sheetLayout;
        return this;
    }

    /**
     * 绑定编辑框也就是输入框
     */
    public ChatDetector bindToEditText(EditText editText) {
        // Focus is requested at bind time. build() later clears it again through hideSoftInput.
        this.mEditText = editText;
        mEditText.requestFocus();
        mEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-up ends the swap from panel to keyboard. The listener returns
                // false, so the EditText still handles the touch itself, placing the cursor and
                // taking focus.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isShowInput = true;
                    if (mEmotionLayout.isShown()) {
                        lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                        hideEmotionLayout(true);//隐藏表情布局，显示软件盘
                        //软件盘显示后，释放内容高度
                        mEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                unlockContentHeightDelayed();
                            }
                        }, DELAY);
                    }
                }
                return false;
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        return this;
    }


    /**
     * 绑定表情按钮
     */
    public ChatDetector bindToEmotionButton(View emotionButton) {
        // The emotion and plus handlers each change the other button's background, so both
        // buttons, the panel, the ViewPager and the edit text must be bound before the first
        // click.
        mEmotionButton = emotionButton;
        mEmotionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 显示或关闭表情布局时对应切换我们的状态图片
                 */
                mEmotionButton.setBackgroundResource(R.drawable.keyboard);
                mPlusButton.setBackgroundResource(R.drawable.ic_plus);


                // With the panel open on page 0, a tap swaps to the keyboard; with it open on page
                // 1, the tap only turns the pager to page 0. With the panel closed and the
                // keyboard up, the keyboard is hidden first and the panel opens 100 ms later;
                // otherwise the panel opens at once.
                if (mEmotionLayout.isShown()) {
                    if (isShowEmotion) {
                        mEmotionButton.setBackgroundResource(R.drawable.emotion);
                        lockContentHeight();
                        hideEmotionLayout(false);
                        // Both IM buttons stay disabled until setIMButtonClickable's own DELAY
                        // runs out. That is roughly 100 + 200 ms after this point, so rapid taps
                        // cannot start a second swap mid-way.
                        setIMButtonNotClickable();
                        showSoftInput();
                        mEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                unlockContentHeightDelayed();
                                setIMButtonClickable();
                            }
                        }, DELAY / 2);
                        isShowEmotion = true;
                        isShowPlus = false;
                    } else {
                        mViewPager.setCurrentItem(0);
                        isShowEmotion = true;
                        isShowPlus = false;
                    }
                } else {
                    if (isShowInput) {
                        lockContentHeight();
                        hideEmotionLayout(false);
                        setIMButtonNotClickable();
                        hideSoftInput();
                        mEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showEmotionLayout();
                                unlockContentHeightDelayed();
                                setIMButtonClickable();

                            }
                        }, DELAY / 2);
                    } else {
                        showEmotionLayout();
                    }
                    // Opening the panel from voice mode turns the bar back to the text field.
                    if (isShowVoice){
                        textVoiceSwitch();
                    }
                    mViewPager.setCurrentItem(0);
                    isShowEmotion = true;
                    isShowPlus = false;
                }
            }
        });
        return this;
    }


    /**
     * 绑定加号按钮
     */
    public ChatDetector bindToPlusButton(View plusButton) {
        mPlusButton = plusButton;
        mPlusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * 显示或关闭表情布局时对应切换我们的状态图片
                 */
                mPlusButton.setBackgroundResource(R.drawable.keyboard);
                mEmotionButton.setBackgroundResource(R.drawable.emotion);

                // Mirrors the emotion handler on page 1. A tap while the plus sheet is shown
                // returns to the keyboard, and a tap while the emotion page is shown only turns
                // the pager.
                if (mEmotionLayout.isShown()) {
                    if (isShowPlus) {
                        mPlusButton.setBackgroundResource(R.drawable.ic_plus);
                        //隐藏表情布局、显示软键盘，并锁定内容布局高度，以防跳闪
                        lockContentHeight();//锁定内容高度，防止跳闪。
                        hideEmotionLayout(false);//隐藏表情布局
                        setIMButtonNotClickable();
                        showSoftInput();
                        mEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setIMButtonClickable();
                                unlockContentHeightDelayed();
                            }
                        }, DELAY / 2);
                        isShowPlus = true;
                        isShowEmotion = false;

                    } else {
                        mViewPager.setCurrentItem(1);
                        isShowPlus = true;
                        isShowEmotion = false;
                    }
                } else {
                    if (isShowInput) {
                        setIMButtonNotClickable();
                        lockContentHeight();//隐藏软件盘时，锁定内容高度，防止跳闪
                        hideSoftInput();//隐藏软件盘
                        mEditText.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                setIMButtonClickable();
                                showEmotionLayout();
                                unlockContentHeightDelayed();//软件盘隐藏后，释放内容高度
                            }
                        }, DELAY / 2);
                    } else {
                        showEmotionLayout();
                    }
                    if (isShowVoice){
                        textVoiceSwitch();
                    }
                    mViewPager.setCurrentItem(1);
                    isShowPlus = true;
                    isShowEmotion = false;
                }
            }
        });
        return this;
    }

    /**
     * 发送图片
     */
    public ChatDetector bindToSendPic(View pic) {
        // The panel and keyboard are closed before the empty bean is posted; whatever subscribes
        // to EventBusPicMessageBean does the actual picking.
        pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideEmotionLayout(false);
                hideSoftInput();
                EventBusPicMessageBean eventBusPicMessageBean = new EventBusPicMessageBean();
                EventBus.getDefault().post(eventBusPicMessageBean);
            }
        });
        return this;
    }


    /**
     * 发送名片
     */
    public ChatDetector bindToSendCard(View card) {
        // Same sequence as the picture button, posting an EventBusCardMessageBean instead.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideEmotionLayout(false);
                hideSoftInput();
                EventBusCardMessageBean eventBusCardMessageBean = new EventBusCardMessageBean();
                EventBus.getDefault().post(eventBusCardMessageBean);
            }
        });
        return this;
    }

    /**
     * 扫码
     */
    @Deprecated
    public ChatDetector bindToSendQrcode(View qrcode) {
        qrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideEmotionLayout(false);
                hideSoftInput();
                EventBusQrcodeMessageBean eventBusQrcodeMessageBean = new EventBusQrcodeMessageBean();
                EventBus.getDefault().post(eventBusQrcodeMessageBean);
            }
        });
        return this;
    }
    /**
     * 绑定语音按钮
     */
    public ChatDetector bindToVoiceButton(ImageView voiceButton) {
        this.mVoiceButton = voiceButton;
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShowVoice still holds the state before the toggle here. Entering voice mode
                // closes both panel and keyboard. Leaving it reopens the keyboard after DELAY,
                // hiding the panel first (with a keyboard request) if it was open; textVoiceSwitch
                // then flips the flag and views.
                if (!isShowVoice){
                    hideEmotionLayout(false); //隐藏表情布局，隐藏软件盘
                    hideSoftInput();
                }else {
                    hideEmotionLayout(true); //隐藏表情布局，显示软件盘
                    mEditText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSoftInput();
                        }
                    },DELAY);
                }
                textVoiceSwitch();

            }
        });
        return this;
    }

    /**
     * 文字语音切换
     */
    private void textVoiceSwitch() {
        // The icon is chosen from the state before the flip: entering voice mode shows the
        // keyboard image, and leaving shows the speaker image. The edit text's visibility is then
        // set opposite to the voice layout's new visibility.
        if (isShowVoice){
            mVoiceButton.setImageResource(R.drawable.speaker_circle);
        }else {
            mVoiceButton.setImageResource(R.drawable.keyboard);
        }
        isShowVoice=!isShowVoice;//取反
        mVoiceLayout.setVisibility(mVoiceLayout.getVisibility()==View.GONE ? View.VISIBLE : View.GONE);
        mEditText.setVisibility(mVoiceLayout.getVisibility() != View.GONE ? View.GONE : View.VISIBLE);
    }

    public ChatDetector bindToVoiceLayout(ConstraintLayout voiceLayout) {
        this.mVoiceLayout = voiceLayout;
        mVoiceText = mVoiceLayout.findViewById(R.id.chat_sheet_voice_tv);
        mVoiceIv = mVoiceLayout.findViewById(R.id.chat_sheet_voice_btn_speaker_iv);
        // The text tag on mVoiceText carries the gesture state: "1" means releasing sends, "2"
        // means releasing cancels, and "3" means idle or permission denied. Returning true claims
        // the whole gesture, so MOVE and UP keep arriving here.
        voiceLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        //发送按钮被触摸  文字改变
                        mVoiceLayout.setBackground(ArmsUtils.getDrawablebyResource(mVoiceLayout.getContext().getApplicationContext(), R.drawable.round_5_983749));
                        //显示底部popouwindow
                        mVoicePop.showAtLocation(view, Gravity.BOTTOM, 0, getPopY());
                        mVoiceIv.setImageResource(R.drawable.plane_white);
                        voiceAnimatorIv.setImageResource(R.drawable.audio_animator_list);
                        ((AnimationDrawable) voiceAnimatorIv.getDrawable()).start();
                        mVoiceText.setText(ArmsUtils.getString(mActivity.getApplicationContext(),R.string.msg_chat_voice_release_send_textview));
                        mVoiceText.setTag("1");
                        //请求录音权限，授予后开始录音
                        PermissionsUtil.requestPermission(mVoiceLayout.getContext().getApplicationContext(), new PermissionListener() {
                            @Override
                            public void permissionGranted(@NonNull String[] permissions) {
                                // The grant callback can arrive after the finger is already up. By
                                // then ACTION_UP has set the tag to "3", so no recording is
                                // started.
                                if (!"3".equals(mVoiceText.getTag())) {
                                    mAudioRecorderUtils.startRecord(mActivity);
                                }
                            }

                            @Override
                            public void permissionDenied(@NonNull String[] permissions) {
                                ArmsUtils.snackbarText("权限不足，授予权限后才能正常使用");
                                mVoiceText.setTag("3");
                            }
                        }, AUDIO_PERMISSIONS, true, new PermissionsUtil.TipInfo("系统提示", "权限不足，授予权限后才能正常使用", "取消", "前往授权"));
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //滑出按钮范围则松开取消，否则松开发送
                        if (wantToCancel(x,y)) {
                            mDelVoiceIv.setImageResource(R.drawable.del_voice);
                            mVoiceIv.setImageResource(R.drawable.plane_white);
                            mVoiceText.setText(ArmsUtils.getString(mActivity.getApplicationContext(),R.string.msg_chat_voice_release_cancel_textview));
                            mVoiceText.setTag("2");
                        } else {
                            mDelVoiceIv.setImageResource(R.drawable.del_voice_default);
                            mVoiceIv.setImageResource(R.drawable.plane_white);
                            mVoiceText.setText(ArmsUtils.getString(mActivity.getApplicationContext(),R.string.msg_chat_voice_release_send_textview));
                            mVoiceText.setTag("1");
                        }
                        break;
                    // A system cancel turns a pending send into a cancel and then falls through to
                    // ACTION_UP, which shares the reset and discard path.
                    case MotionEvent.ACTION_CANCEL:
                        if (mVoiceText.getTag().equals("1")) {
                            mVoiceText.setTag("2");
                        }
                    case MotionEvent.ACTION_UP:
                        //初始化默认状态
                        mVoiceLayout.setBackground(ArmsUtils.getDrawablebyResource(mVoiceLayout.getContext().getApplicationContext(), R.drawable.round_5_394257));
                        mDelVoiceIv.setImageResource(R.drawable.del_voice_default);
                        voiceAnimatorIv.setImageResource(R.drawable.audio);
                        //松开发送录音或取消录音
                        mVoicePop.dismiss();
                        // Only tag "1" calls stopRecord; tag "2" discards the recording, and tag
                        // "3" (denied or never started) calls neither.
                        if (mVoiceText.getTag().equals("2")) {
                             mAudioRecorderUtils.cancelRecord();
                        } else if (mVoiceText.getTag().equals("1")) {
                            //发送录音
                             mAudioRecorderUtils.stopRecord();
                        }
                        timeTv.setText("");
                        mVoiceIv.setImageResource(R.drawable.speaker);
                        mVoiceText.setText(ArmsUtils.getString(mActivity.getApplicationContext(),R.string.msg_chat_voice_textview));
                        // Resetting to "3" makes a late permission grant from this press a no-op.
                        mVoiceText.setTag("3");
                        break;
                }
                return true;
            }
        });

        return this;
    }

    private int getPopY() {
        // If mSheetLayout has not been measured yet, the sum below can be 0, which is not cached
        // and is computed again on the next call.
        if (popY > 0) {
            return popY;
        }
        // Example: a sheet measured at 600 px plus a shown 96 px navigation bar gives 696 px above
        // the bottom edge. Without a navigation bar it gives 600.
        popY = mSheetLayout.getMeasuredHeight() + (StatusAndNavigationBarHeightUtils.isNavigationBarShow(mActivity) ? StatusAndNavigationBarHeightUtils.getNavigationBarHeight(mActivity.getApplicationContext()) : 0);
        return popY;
    }

    private boolean wantToCancel(int x, int y) {
        // Coordinates are relative to the voice layout. Any horizontal exit cancels, but
        // vertically there is a 50 px margin; for a 120 px tall pad, y = -60 cancels while y = 160
        // still sends.
        if (x < 0 || x > mVoiceLayout.getWidth()) {
            return true;
        }
        // 超过按钮高度(上下滑动取消)
        if (y < -50 || y > mVoiceLayout.getHeight() + 50) {
            return true;
        }
        return false;
    }



    public ChatDetector setEmotionView(View view) {
        mEmotionLayout = view;
        return this;
    }

    public ChatDetector setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        return this;
    }

    public ChatDetector setVoicePop(PopupWindowFactory voicePopWindow) {
        mVoicePop = voicePopWindow;
        return this;
    }

    /**
     * Needs mEditText for hideSoftInput and mSheetLayout for getPopY; the popup and recorder made
     * here are assigned to the fields, so any popup passed to setVoicePop earlier is replaced.
     */
    public ChatDetector build() {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        //默认隐藏软件键盘
        hideSoftInput();

        // Clips are written under the app's private files directory, with
        // Constants.PATH_CHAT_AUDIO appended to the absolute path.
        mAudioRecorderUtils = new AudioRecorderUtils(mActivity.getApplicationContext().getFilesDir().getAbsolutePath() + Constants.PATH_CHAT_AUDIO);


        View view = View.inflate(mActivity, R.layout.layout_voice_cancel, null);
        // The popup spans the screen width and the height above the sheet. For example, a 2000 px
        // screen with popY 696 gives a 1304 px tall popup.
        mVoicePop = new PopupWindowFactory(mActivity, view, ArmsUtils.getScreenWidth(mActivity), ArmsUtils.getScreenHeidth(mActivity) - getPopY(), false);

        mDelVoiceIv = view.findViewById(R.id.chat_sheet_voice_popwindow_iv);
        voiceAnimatorIv = view.findViewById(R.id.chat_sheet_voice_popwin_audio_iv);
        timeTv = view.findViewById(R.id.chat_sheet_voice_popwin_time_tv);

        //设置语音录制过程中监听
        mAudioRecorderUtils.setOnAudioStatusUpdateListener(new AudioRecorderUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {  //录音分贝monitor 和 录音时间
                // time is in milliseconds and truncated to whole seconds, so 2750 ms shows "2s".
                int second = (int) time / 1000;
                KLog.d("devlog", "record: second" + second);
                timeTv.setText(second + "s");
            }

            @Override
            public void onStop(long duration, String filePath) { //录制完成数据统一返回
                // Recordings shorter than 1000 ms are discarded and not posted.
                if (duration < 1000) {
                    mAudioRecorderUtils.cancelRecord();
                    return;
                }
                // The bean carries type "voice", the recorded file path and the duration in
                // milliseconds for the subscriber that sends it.
                EventBusVoiceMessageBean eventBusVoiceMessageBean = new EventBusVoiceMessageBean();
                eventBusVoiceMessageBean.setFileType("voice");
                eventBusVoiceMessageBean.setFilepath(filePath);
                eventBusVoiceMessageBean.setVoiceTime(duration);
                EventBus.getDefault().post(eventBusVoiceMessageBean);
            }

            @Override
            public void onError() {
                // On error, the bar reverts to the text field, together with isShowVoice and the
                // voice icon.
                mVoiceLayout.setVisibility(View.GONE);
                mEditText.setVisibility(View.VISIBLE);
                isShowVoice = false;
                mVoiceButton.setImageResource(R.drawable.speaker_circle);
            }
        });
        return this;
    }

    /**
     * 返回键拦截：表情布局显示时隐藏表情布局
     */
    public boolean interceptBackPress() {
        // The host's back handling should consume the key when this returns true; that happens
        // only when the panel was shown and this call closed it.
        boolean isInterrupt = false;
        if (mEmotionLayout.isShown()) {
            isInterrupt = true;
            hideEmotionLayout(false);
        }
        return isInterrupt;
    }

    /**
     * 弹出表情布局，高度取自保存的软键盘高度
     */
    private void showEmotionLayout() {
        // The panel is sized to the stored soft keyboard height read from SPUtils under
        // "softinputheight", with 0 meaning none is stored.
        int softInputHeight = SPUtils.getInt(mActivity.getApplicationContext(), "softinputheight", 0);
        // With no stored height, the keyboard is opened first. After DELAY the value is read
        // again, the keyboard is hidden, and after another DELAY the panel takes that height; if
        // the value is still 0, the panel is given height 0.
        if (softInputHeight == 0) {
            showSoftInput();
            mEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int softInputHeight = SPUtils.getInt(mActivity.getApplicationContext(), "softinputheight", 0);
                    lockContentHeight();//隐藏软件盘时，锁定内容高度，防止跳闪
                    hideSoftInput();//隐藏软件盘
                    setIMButtonNotClickable();
                    mEditText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mEmotionLayout.getLayoutParams().height = softInputHeight;
                            mEmotionLayout.setVisibility(View.VISIBLE);
                            unlockContentHeightDelayed();//软件盘隐藏后，释放内容高度
                            setIMButtonClickable();
                        }
                    }, DELAY);
                }
            }, DELAY);
        } else {
            Log.e(TAG, "showEmotionLayout: ->" + softInputHeight);
            setIMButtonNotClickable();
            // Both branches size and show the panel the same way; only an already visible panel
            // has the content height locked first.
            if (mEmotionLayout.isShown()) {
                lockContentHeight();
                mEmotionLayout.getLayoutParams().height = softInputHeight;
                mEmotionLayout.setVisibility(View.VISIBLE);
                unlockContentHeightDelayed();
                setIMButtonClickable();

            } else {
                mEmotionLayout.getLayoutParams().height = softInputHeight;
                mEmotionLayout.setVisibility(View.VISIBLE);
                unlockContentHeightDelayed();
                setIMButtonClickable();
            }
        }

    }

    /**
     * 设置表情和加号按钮可点击
     */
    private void setIMButtonClickable() {
        // The delay means the buttons come back DELAY after this call, not after the caller's own
        // posted step.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEmotionButton.setClickable(true);
                mPlusButton.setClickable(true);
            }
        }, DELAY);
    }

    /**
     * 设置表情和加号按钮不可点击
     */
    private void setIMButtonNotClickable() {
        mEmotionButton.setClickable(false);
        mPlusButton.setClickable(false);
    }


    /**
     * 是否显示表情布局
     */
    public boolean isHideEmotionLayout() {
        // Returns whether the panel is shown. View.isShown also needs every ancestor visible and
        // the view attached to a window.
        return mEmotionLayout.isShown();
    }

    /**
     * 隐藏表情布局
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        // Does nothing when the panel is not shown, so the keyboard request is skipped too. When
        // it does close the panel, it also resets all three button images through initBtnDrawable.
        if (isHideEmotionLayout()) {
            mEmotionLayout.setVisibility(View.GONE);
            initBtnDrawable();
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    /**
     * 锁定内容布局高度，防止跳闪
     */
    private void lockContentHeight() {
        Log.e(TAG, "lockContentHeight: ->" + mContentView.getHeight());
        // The cast requires mContentView to sit directly in a LinearLayout. Fixing the height at
        // the current pixel value with weight 0 stops the content from resizing while the keyboard
        // or panel changes underneath.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }


    /**
     * 释放被锁定的内容高度
     */
    private void unlockContentHeightDelayed() {
        // Only the weight is restored, after DELAY, so the content takes up the freed space again
        // once the swap has settled.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((LinearLayout.LayoutParams) mContentView.getLayoutParams()).weight = 1.0F;
            }
        }, DELAY);
    }

    /**
     * 编辑框获取焦点，并显示软件盘
     */
    private void showSoftInput() {
        isShowInput = true;
        mEditText.requestFocus();
        // The show request is posted to the edit text's queue, so it runs after the focus change
        // has been handled.
        mEditText.post(new Runnable() {
            @Override
            public void run() {
                mInputManager.showSoftInput(mEditText, 0);
            }
        });
    }


    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        isShowInput = false;
        mEditText.clearFocus();
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    /**
     * 判断是否显示了软键盘
     */
    public boolean isSoftInputShown() {
        InputMethodManager imm =
                (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow returns true when it actually hid a keyboard. In that case the
        // keyboard is shown again and the result is true; the check therefore briefly hides and
        // re-shows it.
        boolean isHideSoftInput = imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);//隐藏软件盘
        if (isHideSoftInput) {
            imm.showSoftInput(mEditText, 0);//显示软件盘
            return true;
        }
        return false;
    }


    /**
     * 初始化按钮的drawable
     */
    private void initBtnDrawable() {
        //初始化图片的状态
        mVoiceButton.setImageResource(R.drawable.speaker_circle);
        // These are the idle images; initBtnDrawable runs whenever hideEmotionLayout closes the
        // panel.
        mEmotionButton.setBackgroundResource(R.drawable.emotion);
        mPlusButton.setBackgroundResource(R.drawable.ic_plus);
    }

    /**
     * 设置软键盘是否显示的状态
     */
    public void setInputStatus(boolean status) {
       // Lets the host update the keyboard flag that the emotion and plus handlers read; nothing
       // here changes the keyboard itself.
       isShowInput=status;
    }
}
