/*
 * Lets the user choose how the app is locked after login: by fingerprint, by a drawn pattern, or
 * not at all. On the fingerprint path, BiometricPromptManager authenticates the user; on success
 * the activity records 1 in GlobalInfoCenter and sends mode 1 to the presenter. On the pattern
 * path, SetPatternActivity is started; when a PatternLockEventBusEntity arrives, the activity
 * records 2 and sends mode 2 with the entity's password. setPatternLockOver is the contract
 * callback that routes to "/Main/home" and closes the screen, and skipping does the same without
 * recording a mode.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.login.di.component.DaggerSelectSecurityModeComponent;
import com.dalnovia.app.social.sevennight.login.fingerprint.BiometricPromptManager;
import com.dalnovia.app.social.sevennight.login.mvp.contract.SelectSecurityModeContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.PatternLockEventBusEntity;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.SelectSecurityModePresenter;
import com.dalnovia.app.social.sevennight.login.patternlock.SetPatternActivity;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectSecurityModeActivity extends BaseActivity<SelectSecurityModePresenter> implements SelectSecurityModeContract.View {


    @BindView(R2.id.login_bg_iv)
    ImageView bg_iv;                       //背景
    @BindView(R2.id.login_security_mode_touchid_bg)
    TextView touchidBg;           //指纹
    @BindView(R2.id.login_security_mode_gesture_bg)
    TextView gestureBg;           //图形密码
    @BindView(R2.id.login_security_mode_skip)
    TextView skipTv;                   //跳过
    /**
     * Created on the first fingerprint tap and kept for later taps; it stays null if creation
     * threw, so the next tap tries again.
     */
    BiometricPromptManager fingerPrintManager;

    /**
     * Builds the component from the app component and this view, then injects mPresenter, which
     * every presenter call below depends on.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSelectSecurityModeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }



    /**
     * Every clickable view gets its own CustomClickListener instance; onViewClick tells them apart
     * by view id.
     */
    private void initWidget() {
        touchidBg.setOnClickListener(new CustomClickListener());
        gestureBg.setOnClickListener(new CustomClickListener());
        skipTv.setOnClickListener(new CustomClickListener());
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_security_mode;
    }

    /**
     * Wires the clicks, loads the background sized to the ImageView's measured size, and stores
     * false under "firstsetsecuritymode" in Hawk as soon as the screen opens, before any choice is
     * made.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWidget();

        Glide.with(getApplicationContext())
                .load(R.drawable.login_bg)
                .override(bg_iv.getMeasuredWidth(), bg_iv.getMeasuredHeight())
                .into(bg_iv);

        Hawk.put("firstsetsecuritymode", false);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * A null message fails the check before any snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Runs on the main thread for each posted PatternLockEventBusEntity: GlobalInfoCenter is set
     * to 2 first, then the push client id read from Hawk, mode 2 and the entity's password go to
     * the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void patternLockEventBus(PatternLockEventBusEntity entity) {
        GlobalInfoCenter.getInstance().updateIsopenprivacy(2);
        mPresenter.setprivacy(Hawk.get("jx_sn_push_client_id"),2,entity.password);
    }



    /**
     * Finishing after navigation keeps this mode picker out of the back stack.
     */
    @Override
    public void setPatternLockOver() {
        ARouter.getInstance().build("/Main/home").navigation();
        killMyself();
    }


    /**
     * 全部点击事件
     */
    private class CustomClickListener extends SNOnClickListener{
        @Override
        protected void onViewClick(View v) {
            // The gesture branch starts SetPatternActivity but does not finish this screen,
            // leaving it alive for patternLockEventBus.
            if (v.getId() == R.id.login_security_mode_gesture_bg) {
                ArmsUtils.startActivity(new Intent(SelectSecurityModeActivity.this, SetPatternActivity.class));
            } else if (v.getId() == R.id.login_security_mode_touchid_bg) {
                // If BiometricPromptManager.from throws, a not-available message is shown and the
                // click ends with the field still null.
                if(fingerPrintManager==null){
                    try {
                        fingerPrintManager = BiometricPromptManager.from(SelectSecurityModeActivity.this);
                    }catch (Exception exception){
                        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.biometric_not_use));
                        return;
                    }
                }
                // Even with a manager, the prompt only appears when biometrics are enabled;
                // otherwise the same not-available message is shown.
                if (fingerPrintManager.isBiometricPromptEnable()) {
                    fingerPrintManager.authenticate(new BiometricPromptManager.OnBiometricIdentifyCallback() {
                        // onUsePassword, onFailed and onError only log, so the screen stays open
                        // and the user can tap again or pick another mode.
                        @Override
                        public void onUsePassword() {
                            KLog.d("fingerprint", "onUsePassword");

                        }

                        @Override
                        public void onSucceeded() {
                            KLog.d("fingerprint", "onSucceeded");

                            // The local state is set to 1 before the request goes out; the phone
                            // signature from DeviceInfoUtils, mode 1 and a fixed string are sent
                            // in place of a pattern password.
                            GlobalInfoCenter.getInstance().updateIsopenprivacy(1);

                            showMessage(ArmsUtils.getString(getApplicationContext(), R.string.biometric_dialog_state_succeeded));

                            // setPatternLockOver goes home once the server has the choice.
                            mPresenter.setprivacy(DeviceInfoUtils.getPhoneSign(getApplicationContext()),1,"7night");
                        }

                        @Override
                        public void onFailed() {

                            KLog.d("fingerprint", "onFailed");

                        }

                        @Override
                        public void onError(int code, String reason) {

                            KLog.d("fingerprint", "onError:" + reason);
                        }

                        // Cancelling shows a message but, like the other non-success callbacks,
                        // does not leave the screen.
                        @Override
                        public void onCancel() {
                            KLog.d("fingerprint", "onCancel");

                            showMessage(ArmsUtils.getString(getApplicationContext(), R.string.biometric_cancle));
                        }
                    });
                } else {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.biometric_not_use));
                }

            }else if (v.getId() == R.id.login_security_mode_skip){
                //不设置方式
                ARouter.getInstance().build("/Main/home").navigation();
                // Skip calls neither the presenter nor GlobalInfoCenter, so no mode is recorded.
                killMyself();
            }
        }
    }
}
