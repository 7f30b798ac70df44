/*
 * Runs the verification-code screen: on entry it sends a code to the phone or email passed in,
 * starts the resend countdown, and reacts when the user fills the code view. The launch type picks
 * the path. Type 0 logs in through the password presenter, while types 1 (forgotten password) and
 * 2 (set password and bind phone) forward the code to the set-password route and close the tracked
 * activities. Login results come back through loginSucc and loginFail. Between onStart and onStop
 * it also listens for layout changes to measure the soft keyboard height, which it stores in
 * shared preferences.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.login.di.component.DaggerLoginVerificationCodeComponent;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginVerificationCodeContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRequestBodyEntity;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRespDataEntity;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.LoginPasswordPresenter;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.LoginVerificationCodePresenter;
import com.dalnovia.app.social.vectorcore.utils.CountDownTimerUtils;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.dalnovia.app.social.vectorcore.utils.DisplayUtils;
import com.dalnovia.app.social.vectorcore.utils.SPUtils;
import com.dalnovia.app.social.vectorcore.utils.StatusAndNavigationBarHeightUtils;
import com.jyn.vcview.VerificationCodeView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.socks.library.KLog;

import javax.inject.Inject;

@Route(path = "/login/verificationCode")
public class LoginVerificationCodeActivity extends SNBaseActivity<LoginVerificationCodePresenter> implements LoginVerificationCodeContract.View, LoginPasswordContract.View {
    /**
     * Filled from the "veri_code_activity_type" extra: 0 is code login, 1 forgot password, 2 set
     * password and bind phone, per the branches in initWidget. Any other value makes a completed
     * code do nothing.
     */
    int type = 0;
    String phone;  //手机号或邮箱
    /**
     * Stays non-null through injection because Bundle.getString returns the default for a missing
     * or null value, and the equals("email") checks rely on that.
     */
    String textType = "";  //类型，值为email表示邮箱，否则为手机
    /**
     * Read only in type 2, where it becomes the request's username while phone goes into the phone
     * field.
     */
    String wxOpenid;

    @BindView(R2.id.back_login_iv) ImageView back_login_iv;
    @BindView(R2.id.login_input_code_ver_input) VerificationCodeView verificationCodeView;
    @BindView(R2.id.login_veri_code_send_to_tv) TextView veriCodeSendToTv;
    @BindView(R2.id.login_resend_veri_code_tv) TextView resendVeriCodeBtn;
    @BindView(R2.id.textView5) TextView subjectTv;

    /**
     * Second presenter, injected beside mPresenter: mPresenter requests codes, and this one
     * performs the code login; the component is given this activity as its view through
     * viewLoginPW.
     */
    @Inject
    LoginPasswordPresenter mLoginPasswordPresenter;
    CountDownTimerUtils countDownTimerUtils;

    LoadingPopupView loadingPopup;

    /**
     * Last completed code, kept so loginFail can forward it to registration.
     */
    String veriCode;

    /**
     * Static, so a height measured in one instance is seen by later ones; it is also reloaded from
     * preferences in addOnSoftKeyBoardVisibleListener.
     */
    private static int keyboardHeight;
    private boolean isVisiableForLast = false;
    private View decorView;
    ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = null;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as both the verification-code view and the
        // password-login view, then injects mPresenter and mLoginPasswordPresenter.
        DaggerLoginVerificationCodeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .viewLoginPW(this)
                .build()
                .inject(this);
    }

    private void initWidget(){
        back_login_iv.setOnClickListener(new CustomClickListener());
        resendVeriCodeBtn.setOnClickListener(new CustomClickListener());
        // The device id is read once here and captured by the completion listener below for every
        // request it sends.
        String deviceId = DeviceInfoUtils.getPhoneSign(getApplicationContext());

        verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String code) {
                veriCode = code;
                // The code goes first and the phone or address fourth; the final argument is 1 for
                // email and 0 for phone.
                if(type == 0){ //验证码登录
                    if(textType.equals("email")){
                        mLoginPasswordPresenter.login(code, "", deviceId, phone, "", 1);
                    }else {
                        mLoginPasswordPresenter.login(code, "", deviceId, phone, "", 0);
                    }
                }else if(type == 1){ //忘记密码
                    LoginRequestBodyEntity requestBodyEntity = new LoginRequestBodyEntity();
                    requestBodyEntity.code = veriCode;
                    requestBodyEntity.username = phone;
                    requestBodyEntity.deviceId = deviceId;
                    if(textType.equals("email")){
                        requestBodyEntity.textType = "email";
                    }else {
                        requestBodyEntity.textType = "phone";
                    }

                    // The code is not checked here: it travels in request_body to the set-password
                    // screen, opened in mode 1. navigation comes before killAll, so the route is
                    // started before the tracked activities, this one included, are finished.
                    ARouter.getInstance().build("/login/setPw")
                            .withInt("set_forget_pw_activity_type", 1)
                            .withSerializable("request_body", requestBodyEntity)
                            .navigation();
                    AppManager.getAppManager().killAll();
                }else if(type == 2){  //设置密码并绑定手机号
                    // Unlike type 1, the username is wxOpenid, source is set to 2, textType is
                    // left unset, and the set-password screen opens in mode 0.
                    LoginRequestBodyEntity requestBodyEntity = new LoginRequestBodyEntity();
                    requestBodyEntity.code = veriCode;
                    requestBodyEntity.username = wxOpenid;
                    requestBodyEntity.phone = phone;
                    requestBodyEntity.deviceId = deviceId;
                    requestBodyEntity.source = 2;
                    ARouter.getInstance().build("/login/setPw")
                            .withInt("set_forget_pw_activity_type", 0)
                            .withSerializable("request_body", requestBodyEntity)
                            .navigation();
                    AppManager.getAppManager().killAll();
                }
            }
        });

        // 60 * 1000 ms in total with 1000 ms ticks, giving 60 one-second steps; the timer is bound
        // to the resend button.
        countDownTimerUtils = new CountDownTimerUtils(resendVeriCodeBtn, 60 * 1000, 1000);  //开始计时
        countDownTimerUtils.start();

        // The code request goes out right away on entering the screen: "email" uses the email
        // request, and any other textType uses the phone one.
        if(textType.equals("email")){
            veriCodeSendToTv.setText(ArmsUtils.getString(getApplicationContext(), R.string.login_verificationcode_login_email_send_to)+" "+phone);
            mPresenter.getEmailVerificationCode(phone);
        } else {
            veriCodeSendToTv.setText(ArmsUtils.getString(getApplicationContext(), R.string.login_verificationcode_login_send_to)+" "+phone);
            mPresenter.getVerificationCode(phone);
        }


    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Asks for the soft keyboard to be shown on entry so the code view can be typed into at
        // once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return R.layout.activity_login_verification_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget();
        // Only type 1 changes the title; types 0 and 2 keep the layout's text.
        if(type == 1){  //忘记密码
            subjectTv.setText(ArmsUtils.getString(getApplicationContext(), R.string.login_phone_veri_code));
        }
    }

    @Override
    public void showLoading() {
        // The popup is built on the first call and reused; later calls only show it again.
        if(loadingPopup == null) {
            XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.colorPrimary));
            loadingPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .asLoading("加载中");
            loadingPopup.show();
        }else {
            loadingPopup.show();
        }
    }

    @Override
    public void hideLoading() {
        // Does nothing if showLoading never ran.
        if(loadingPopup != null){
            loadingPopup.smartDismiss();
        }
    }

    @Override
    public void showMessage(String message) {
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

    @Override
    public void getVeriCodeResult(int result) {
        // Only success is logged; a nonzero result gives the user no feedback here.
        if(result == 0){
            KLog.d("jiang", "send verification code succ");
        }
    }

    @Override
    public void loginSucc(LoginRespDataEntity respDataEntity) {
        // A blank avatar sends the user to complete their profile, otherwise to home; either way
        // all tracked activities close afterwards.
        if( TextUtils.isEmpty(GlobalInfoCenter.getInstance().getUserInfo().getAvatarimg()) ){
            ARouter.getInstance().build("/login/perfect_info").navigation();
        }else{
            ARouter.getInstance().build("/Main/home").navigation();
        }
        AppManager.getAppManager().killAll();
    }

    @Override
    public void loginFail(int errCode, String errMsg) {
        // 1000003 sends the user to registration (set-password type 0) with the code, username and
        // device id; only this screen closes.
        if(errCode == 1000003){  //跳转注册界面
            LoginRequestBodyEntity requestBodyEntity = new LoginRequestBodyEntity();
            requestBodyEntity.code = veriCode;
            requestBodyEntity.username = phone;
            requestBodyEntity.deviceId = DeviceInfoUtils.getPhoneSign(getApplicationContext());
            if(textType.equals("email")){
                requestBodyEntity.textType = "email";
            }else {
                requestBodyEntity.textType = "phone";
            }
            ARouter.getInstance().build("/login/setPw")
                    .withInt("set_forget_pw_activity_type", 0)
                    .withSerializable("request_body", requestBodyEntity)
                    .navigation();
            killMyself();
        }else if(errCode == 2000002){  //验证码错误
            showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_ver_code_err));
        }else{
            showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_err));
        }
    }

    @Override
    public void loginException(Throwable throwable) {

    }

    /**
     * Shared by the back button and the resend button; SNOnClickListener calls onViewClick, and
     * the view id chooses the action.
     */
    private class CustomClickListener extends SNOnClickListener {
        @Override
        protected void onViewClick(View v) {
            int viewId = v.getId();
            if(viewId == R.id.login_resend_veri_code_tv){  //重新发送验证码
                // Restarts the countdown and then requests a new code, choosing email or phone the
                // same way as the first send.
                countDownTimerUtils.start();
                if(textType.equals("email")){
                    mPresenter.getEmailVerificationCode(phone);
                }else{
                    mPresenter.getVerificationCode(phone);
                }
            }else if (viewId == R.id.back_login_iv) {
                killMyself();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registered on start and removed on stop, so the keyboard listener runs only while the
        // screen is visible.
        addOnSoftKeyBoardVisibleListener();
    }

    @Override
    protected void onStop() {
        super.onStop();

        removeOnSoftKeyBoardVisibleListener();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown from updating the button once the screen is gone; the field is null
        // if initData never ran.
        if(countDownTimerUtils != null){
            countDownTimerUtils.cancel();
        }
        super.onDestroy();
    }

    public void addOnSoftKeyBoardVisibleListener(){  //获取键盘高度
        // A stored height above 0 means it was measured earlier. In that case no listener is added
        // and onGlobalLayoutListener stays null, which makes the remove call a no-op.
        keyboardHeight = SPUtils.getInt(getApplicationContext(), "softinputheight", 0);
        if(keyboardHeight>0){
            return;
        }

        decorView = getWindow().getDecorView();
        onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Once a height is measured, the listener stays registered but returns at once
                // until onStop removes it.
                if(keyboardHeight>0){
                    return;
                }
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                // For example, a 2000 px decor view with a visible frame from 0 to 1200 gives 0.6,
                // below 0.8, so the keyboard counts as shown; a frame height of 1700 (0.85) does
                // not.
                int visibleHeight = r.bottom - r.top;
                int screenHeight = decorView.getHeight();  //屏幕高度

                //根据比例判断软键盘是否是显示状态
                boolean isVisiable = (double)visibleHeight/screenHeight < 0.8;
                int statusBarHeight = StatusAndNavigationBarHeightUtils.getStatusBarHeight(LoginVerificationCodeActivity.this.getApplicationContext());  //状态栏高度
                int navigationBarHeight = 0;
                boolean isNavigationBarShow = StatusAndNavigationBarHeightUtils.isNavigationBarShow(LoginVerificationCodeActivity.this);
                if(isNavigationBarShow){
                    navigationBarHeight = StatusAndNavigationBarHeightUtils.getNavigationBarHeight(LoginVerificationCodeActivity.this.getApplicationContext());  //导航栏高度
                }

                // Only a hidden-to-shown change stores a height. With screen 2000, visible 1200,
                // status bar 60 and navigation bar 120, the result is 2000 - 1200 - 60 - 120 =
                // 620. The saved value adds 10 dp converted to px, while the static field keeps
                // the unpadded 620.
                if(isVisiable == true && isVisiable != isVisiableForLast){  //之前键盘是被隐藏，现在是显示,第一次获取键盘高度
                    keyboardHeight = screenHeight - visibleHeight - statusBarHeight - navigationBarHeight;
                    //保存键盘高度
                    SPUtils.put(LoginVerificationCodeActivity.this.getApplicationContext(), "softinputheight", keyboardHeight+DisplayUtils.dip2px(getApplicationContext(), 10));
                    KLog.d("keyboardHeight==1213==", keyboardHeight + "");
                }

                //更新键盘的状态
                isVisiableForLast = isVisiable;
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }

    public void removeOnSoftKeyBoardVisibleListener(){
        // Null when add returned early because of a stored height, or when remove has already run.
        if(onGlobalLayoutListener==null){
            return;
        }

        decorView.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        // decorView is cleared as well, so neither the listener nor the window view is held after
        // stop.
        onGlobalLayoutListener =null;
        decorView = null;
    }
}
