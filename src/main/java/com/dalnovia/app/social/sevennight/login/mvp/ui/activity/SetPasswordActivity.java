/*
 * Has the user enter a password twice, then either finishes a sign-up or resets a forgotten
 * password, depending on the "set_forget_pw_activity_type" extra. The type and body fields are
 * @Autowired from intent extras. On submit, the handler checks both fields, hashes the password
 * with MD5, and calls LoginPasswordPresenter.login for type 0 or
 * SetPasswordPresenter.resetPassword for type 1. The activity implements both contracts' View
 * interfaces: login results come back through loginSucc, loginFail and loginException, and reset
 * results through setPwSucc, setPwFail and setPwThrowable. Two flags track whether each field
 * currently hides its text.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.login.di.component.DaggerSetPasswordComponent;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.contract.SetPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRequestBodyEntity;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRespDataEntity;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.LoginPasswordPresenter;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.SetPasswordPresenter;
import com.dalnovia.app.social.vectorcore.utils.MD5Util;
import com.dalnovia.app.social.vectorcore.utils.SoftInputUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;

import javax.inject.Inject;

@Route(path = "/login/setPw")
public class SetPasswordActivity extends SNBaseActivity<SetPasswordPresenter> implements SetPasswordContract.View,LoginPasswordContract.View{

    @BindView(R2.id.back_login_iv)
    ImageView back_login_iv;
    @BindView(R2.id.login_set_pw_et)
    AppCompatEditText inputPwEt;           //输入密码
    @BindView(R2.id.login_set_pw_eye_on_iv)
    ImageView inputPwEyeIv;                 //切换是否因此输入密码
    @BindView(R2.id.login_set_pw_eye_off_iv)
    ImageView inputPwAgainEyeIv;          //切换是否因此再次输入密码
    @BindView(R2.id.login_set_pw_input_again_et)
    AppCompatEditText inputPwAgainEt;  //再次输入密码
    @BindView(R2.id.login_set_pw_submit_btn)
    TextView submitBtn;                     //提交
    /**
     * Second presenter, injected alongside mPresenter; it handles the type 0 sign-up login, while
     * mPresenter handles the type 1 reset.
     */
    @Inject
    LoginPasswordPresenter mLoginPasswordPresenter;

    /**
     * The submit handler treats 0 as sign-up and 1 as reset; any other value passes the checks but
     * sends nothing.
     */
    @Autowired(name = "set_forget_pw_activity_type")
    int type = 0;//申请注册

    /**
     * Submit reads textType, code and username from this for both types, so it must be present
     * whenever the two passwords match.
     */
    @Autowired(name = "request_body")
    LoginRequestBodyEntity body;

    /**
     * Created on the first showLoading and reused after that.
     */
    LoadingPopupView loadingPopup;
    /**
     * True while the field shows dots; both flags start true to match the
     * PasswordTransformationMethod set in initWidget.
     */
    private boolean inputPwEtHidePw = true;
    private boolean isInputPwAgainEtHidePw = true;

    private void initWidget() {
        back_login_iv.setOnClickListener(new CustomClickListener());
        submitBtn.setOnClickListener(new CustomClickListener());
        inputPwEyeIv.setOnClickListener(new CustomClickListener());
        inputPwAgainEyeIv.setOnClickListener(new CustomClickListener());
        inputPwEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
        inputPwAgainEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    /**
     * Registers this activity as both the SetPassword view and the LoginPassword view before
     * injecting, so each presenter reports back here.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .viewLoginPW(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        initWidget();
    }

    /**
     * The primary colour is set before the first popup is built; back-press dismissal is off, so
     * the popup stays up until hideLoading.
     */
    @Override
    public void showLoading() {
        if(loadingPopup==null){
            //设置颜色
            XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.colorPrimary));
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this).dismissOnBackPressed(false).asLoading("加载中").show();
        }else{
            loadingPopup.show();
        }

    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if(loadingPopup!=null)
            loadingPopup.smartDismiss();
    }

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
     * After a sign-up login, sex -1 routes to "/login/perfect_info" and any other value routes to
     * "/Main/home"; either way the success message is shown and the screen finishes.
     */
    @Override
    public void loginSucc(LoginRespDataEntity loginRespDataEntity) {
        if(loginRespDataEntity.users.sex==-1){
            ARouter.getInstance().build("/login/perfect_info").navigation();
        }else{
            ARouter.getInstance().build("/Main/home").navigation();
        }
        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_set_pw_succ));
        killMyself();
    }

    /**
     * The code and message are not used; every login failure shows the same generic text, as do
     * the exception and reset-failure callbacks.
     */
    @Override
    public void loginFail(int code,String message) {
        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_set_pw_err));
    }

    @Override
    public void loginException(Throwable e) {
        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_set_pw_err));
    }

    /**
     * A successful reset routes to "/login/password" and closes this screen.
     */
    @Override
    public void setPwSucc() {
        ARouter.getInstance().build("/login/password").navigation();
        killMyself();
    }

    @Override
    public void setPwFail(int code) {
        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_set_pw_err));
    }

    @Override
    public void setPwThrowable(Throwable throwable) {
        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_set_pw_err));
    }

    /**
     * 全部点击事件
     */
    private class CustomClickListener extends SNOnClickListener {
        @Override
        protected void onViewClick(View v) {
            if (v.getId() == R.id.login_set_pw_submit_btn) {
                // The keyboard is hidden before validation, so it is hidden even when a check
                // below fails.
                if(SoftInputUtils.isSoftInputShown(getApplicationContext(),inputPwEt)){
                    //弹出状态
                    SoftInputUtils.hideSoftInput(getApplicationContext(),inputPwEt);//隐藏输入法
                }
                String pw = inputPwEt.getText().toString();
                String pwAgain = inputPwAgainEt.getText().toString();

                // Checks run in order: empty first field, empty second field, then mismatch, and
                // only the first failing check shows a message. Example: "abc" and "abd" pass both
                // emptiness checks and end in the mismatch message.
                if(TextUtils.isEmpty(pw)){
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_input_pw));
                }else{
                    if(TextUtils.isEmpty(pwAgain)){
                        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_input_pw_again));
                    }else{
                        //校验
                        if(pw.equals(pwAgain)){
                            // Only the MD5 hash of pw is sent. For textType "email" the last
                            // argument is fixed at 1; otherwise body.source is passed through.
                            if(type==0){
                                //注册
                                if(body.textType.equals("email")){
                                    mLoginPasswordPresenter.login(body.code,body.phone,body.deviceId, body.username, MD5Util.getMD5Str(pw),1);
                                }else{
                                    mLoginPasswordPresenter.login(body.code,body.phone,body.deviceId, body.username, MD5Util.getMD5Str(pw),body.source);
                                }
                            }else if(type==1) {
                                //忘记密码
                                if(body.textType.equals("email")){
                                    // The reset passes 1 for textType "email" and 0 for anything
                                    // else, together with body.code and body.username.
                                    mPresenter.resetPassword(body.code,body.username, MD5Util.getMD5Str(pw),1);
                                }else{
                                    mPresenter.resetPassword(body.code,body.username, MD5Util.getMD5Str(pw),0);
                                }
                            }
                        }else{
                            showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_input_pw_different));
                        }
                    }
                }
            } else if (v.getId() == R.id.login_set_pw_eye_on_iv) {
                // Hidden becomes shown with the eye_on icon, and shown becomes hidden with
                // eye_off. Changing the transformation method can move the cursor, so it is put
                // back at the end of the text.
                if (!inputPwEtHidePw) {
                    inputPwEtHidePw = true;
                    inputPwEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    inputPwEyeIv.setImageResource(R.drawable.eye_off);
                    inputPwEt.setSelection(inputPwEt.getText().length());
                } else {
                    inputPwEtHidePw = false;
                    inputPwEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    inputPwEyeIv.setImageResource(R.drawable.eye_on);
                    inputPwEt.setSelection(inputPwEt.getText().length());
                }
            } else if (v.getId() == R.id.login_set_pw_eye_off_iv) {
                // Same toggle for the second field, driven by its own flag and icon.
                if (!isInputPwAgainEtHidePw) {
                    isInputPwAgainEtHidePw = true;
                    inputPwAgainEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    inputPwAgainEyeIv.setImageResource(R.drawable.eye_off);
                    inputPwAgainEt.setSelection(inputPwAgainEt.getText().length());
                } else {
                    isInputPwAgainEtHidePw = false;
                    inputPwAgainEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    inputPwAgainEyeIv.setImageResource(R.drawable.eye_on);
                    inputPwAgainEt.setSelection(inputPwAgainEt.getText().length());
                }
            }else if (v.getId() == R.id.back_login_iv){
                // Back only finishes; nothing is sent, and the entered passwords go away with the
                // screen.
                killMyself();
            }
        }
    }
}
