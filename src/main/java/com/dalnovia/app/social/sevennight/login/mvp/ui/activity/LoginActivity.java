/*
 * Login entry screen that sends the user to the code-login, password-login, agreement or WX-login
 * paths, each through ARouter. Code login checks the phone number and requires the agreement
 * checkbox before opening "/login/verificationCode". WX login requires only the checkbox, then
 * sends an auth request through SNCommonAppLifecyclesImpl.mWXapi. Two main-thread EventBus
 * subscribers continue the flow. A WX event that carries an openid opens "/login/forget_pw" in
 * mode 1 so a mobile number can be entered. An EventBusLoginEntity repeats the code-login or
 * WX-login step chosen by its type.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNCommonAppLifecyclesImpl;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.login.di.component.DaggerLoginComponent;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.EventBusLoginEntity;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.WXLoginEventBusEntity;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.LoginPresenter;
import com.dalnovia.app.social.vectorcore.utils.RegexUtils;
import com.dalnovia.app.social.vectorcore.utils.SoftInputUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity  extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.login_input_phone_et)
    AppCompatEditText inputPhoneEt;

    @BindView(R.id.login_get_ver_code_btn)
    TextView verCodeTv;

    @BindView(R.id.login_pw_login_tv)
    TextView pwLoginTv;

    @BindView(R.id.login_wx_login_iv)
    ImageView wxLoginIv;

    @BindView(R.id.login_checkbox)
    CheckBox checkBox;

    @BindView(R.id.login_propmt_tv1)
    TextView agreementTv1;

    @BindView(R.id.login_propmt_tv2)
    TextView agreementTv2;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login; //设置用于使用 View 或 Layout 的 id, initData() 会调用
    }

    /**
     * Five views get listener instances that share one dispatch by id; the checkbox has no
     * listener and is only read when a login is clicked.
     */
    private void initWidget(){
        //设置事件
        verCodeTv.setOnClickListener(new CustomClickListener());
        pwLoginTv.setOnClickListener(new CustomClickListener());
        wxLoginIv.setOnClickListener(new CustomClickListener());
        agreementTv1.setOnClickListener(new CustomClickListener());
        agreementTv2.setOnClickListener(new CustomClickListener());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWidget();
    }

    private class CustomClickListener extends SNOnClickListener {

        @Override
        protected void onViewClick(View v) {
            if (v.getId() == R.id.login_get_ver_code_btn) {
                if (SoftInputUtils.isSoftInputShown(getApplicationContext(), inputPhoneEt)) {
                    SoftInputUtils.hideSoftInput(getApplicationContext(), inputPhoneEt);
                }
                String phone = inputPhoneEt.getText().toString();
                // The empty check comes first, so an empty field shows phone_not_empty rather than
                // phone_err.
                if (TextUtils.isEmpty(phone)) {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_not_empty));
                    return;
                }
                // Only a mobile number is accepted here, while ForgetPwActivity in mode 0 also
                // takes an email.
                if (!RegexUtils.checkMobile(phone)) {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_err));
                    return;
                }

                // A valid number with the box unchecked stops here without any message.
                if (!checkBox.isChecked()) {
                    return;
                }

                // No veri_code_activity_type is set here, unlike the ForgetPwActivity hand-offs,
                // which set 1 or 2.
                ARouter
                        .getInstance()
                        .build("/login/verificationCode")
                        .withString("veri_code_phone", inputPhoneEt.getText().toString())
                        .navigation();
            }
            // Password login needs neither a phone number nor the checkbox.
            if (v.getId() == R.id.login_pw_login_tv){
                ARouter
                        .getInstance()
                        .build("/login/password")
                        .navigation();
            }
            // WX login needs the checkbox but ignores the phone field.
            if (v.getId() == R.id.login_wx_login_iv){

                if (!checkBox.isChecked()){
                    return;
                }

                wxLogin();
            }

            // Both agreement links use one route, and the agreement_url extra picks the page:
            // "agreement" here, "privacy" below.
            if (v.getId() == R.id.login_propmt_tv1){
                // 用户协议
                ARouter
                        .getInstance()
                        .build("/login/agreement")
                        .withString("agreement_url","agreement")
                        .navigation();
            }
            if (v.getId() == R.id.login_propmt_tv2){
                // 隐私
                ARouter
                        .getInstance()
                        .build("/login/agreement")
                        .withString("agreement_url","privacy")
                        .navigation();
            }

        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Shows validation errors and the WX openid error as a snackbar; a null message throws first.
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
     * A null entity or an empty openid shows an error. Otherwise forget_pw_activity_type 1 and the
     * openid are passed as the extras that ForgetPwActivity reads into type and wxOpenid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginEventBus(WXLoginEventBusEntity entity){
        if (entity == null || TextUtils.isEmpty(entity.wxOpenid)){
            showMessage(ArmsUtils.getString(getApplicationContext(),R.string.login_wx_openid_get_err));
        }else {
            ARouter
                    .getInstance()
                    .build("/login/forget_pw")
                    .withInt("forget_pw_activity_type",1)
                    .withString("wxopenid",entity.wxOpenid)
                    .navigation();
        }
    }

    /**
     * Repeats a login step without the click checks. Type 1 opens verification with whatever the
     * phone field holds, even if it is empty or the box is unchecked. Type 2 starts WX login
     * whatever the checkbox state. Other types do nothing. type is read without a null check, so
     * entity must not be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void directLoginEventBus(EventBusLoginEntity entity){
        if (entity.type == 1){
            ARouter
                    .getInstance()
                    .build("/login/verificationCode")
                    .withString("veri_code_phone", inputPhoneEt.getText().toString())
                    .navigation();
        }else if (entity.type == 2){
            wxLogin();
        }

    }



    /**
     * When the WX app is missing, this shows a message and sends nothing. Otherwise it builds an
     * auth request and hands it to the SDK, and nothing in this method waits for the result.
     */
    private void wxLogin() {

        if(!SNCommonAppLifecyclesImpl.mWXapi.isWXAppInstalled()) {
            //提醒用户没有安装微信
            showMessage("您还未安装微信客户端");
            return;
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The SDK returns this state value in its auth response, so whoever handles the response
        // can match it to this request.
        req.state = "7night_wx_login";
        SNCommonAppLifecyclesImpl.mWXapi.sendReq(req);
    }
}
