/*
 * Runs the login screen. Users can sign in with a phone number or email plus a verification code
 * or a password, or with WeChat, Google or Facebook; every credential attempt goes to
 * LoginPasswordPresenter through mPresenter.login. Taps reach either CustomClickListener, attached
 * in initWidget, or the ButterKnife onClick method. Each login path checks the agreement checkbox,
 * and if it is unticked shows a CustomAgreementPopup with a numeric type instead of going on.
 * directLoginEventBus receives EventBusLoginPwdEntity events that carry those same type numbers
 * and replays the matching action. Third-party results come back through wxLoginEventBus,
 * onActivityResult and the Facebook callbacks, and the presenter answers through loginSucc or
 * loginFail.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNCommonAppLifecyclesImpl;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.CustomAgreementPopup;
import com.dalnovia.app.social.sevennight.base.customview.wxshare.WXShare;
import com.dalnovia.app.social.sevennight.login.di.component.DaggerLoginPasswordComponent;
import com.dalnovia.app.social.sevennight.login.mvp.contract.LoginPasswordContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.EventBusLoginPwdEntity;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.LoginRespDataEntity;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.WXLoginEventBusEntity;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.LoginPasswordPresenter;
import com.dalnovia.app.social.sevennight.login.oversea.GoogleLoginManager;
import com.dalnovia.app.social.vectorcore.utils.DeviceInfoUtils;
import com.dalnovia.app.social.vectorcore.utils.MD5Util;
import com.dalnovia.app.social.vectorcore.utils.RegexUtils;
import com.dalnovia.app.social.vectorcore.utils.SoftInputUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Arrays;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
*  登录首页
*/
@Route(path = "/login/password")
public class LoginPasswordActivity extends BaseActivity<LoginPasswordPresenter> implements LoginPasswordContract.View
{
    @BindView(R2.id.login_get_ver_code_btn)
    TextView verCodeTv;
    /**
     * Account field of the verification-code form; it is validated as a phone number or email
     * before the code screen opens, and its text is copied into inputPhoneEt when the user
     * switches to password login.
     */
    @BindView(R2.id.login_get_ver_code_phone_et)
    AppCompatEditText inputVeriCodePhoneEt;
    /**
     * Account field of the password form; it is filled from inputVeriCodePhoneEt when switching
     * forms and copied back the other way, so the two stay in step across switches.
     */
    @BindView(R2.id.login_phone_et)
    AppCompatEditText inputPhoneEt;
    /**
     * Eye icon that toggles masking of inputPhoneEt, tracked by inputPhoneContentHide.
     */
    @BindView(R2.id.login_eye_on_iv)
    ImageView inputPhoneEyeIv;
    @BindView(R2.id.login_password_et)
    AppCompatEditText inputPwEt;
    /**
     * Eye icon that toggles masking of inputPwEt, tracked by inputPwContentHide.
     */
    @BindView(R2.id.login_eye_off_iv)
    ImageView inputPwEyeIv;

    @BindView(R2.id.login_propmt_tv1)
    TextView agreementTv1;
    @BindView(R2.id.login_propmt_tv2)
    TextView agreementTv2;

    @BindView(R2.id.login_login_btn)
    TextView loginTv;

    @BindView(R2.id.login_veri_code_login_tv)
    TextView veriCodeLoginTv;

    @BindView(R2.id.login_pw_login_tv)
    TextView pwLoginTv;

    @BindView(R2.id.login_wx_login_iv)
    ImageView wxLoginIv;

    /**
     * Verification-code form; it and loginPwLayout are swapped so that only one is visible after a
     * switch.
     */
    @BindView(R2.id.login_layout)
    ConstraintLayout loginLayout;

    @BindView(R2.id.login_login_pw_layout)
    ConstraintLayout loginPwLayout;

    @BindView(R2.id.login_forget_pw_tv)
    TextView forgetPwTv;

    /**
     * Agreement checkbox; every login path and the code request stop and show the agreement popup
     * while it is unchecked.
     */
    @BindView(R2.id.login_service_agreement_cb)
    CheckBox checkBox;

    @BindView(R2.id.login_type_container)
    LinearLayout mLoginTypeContainer;

    /**
     * Created lazily on the first showLoading and reused afterwards, so it stays null until then.
     */
    LoadingPopupView loadingPopup;

    /**
     * Starts false because the phone field begins unmasked; the login_eye_on_iv branch flips it on
     * each tap.
     */
    private boolean inputPhoneContentHide=false;
    /**
     * Starts true to match initWidget, which masks inputPwEt with PasswordTransformationMethod
     * before the user can tap the eye.
     */
    private boolean inputPwContentHide=true;

    private WXShare wxShare;
    /**
     * Last WeChat event with a non-empty openid; loginFail reads its wxOpenid to pass on to the
     * forget-password screen.
     */
    WXLoginEventBusEntity entity;


    @Override
    public int initView(@Nullable Bundle savedInstanceState)
    {
        return R.layout.activity_login_password;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent)
    {
        // Dagger builds the component from the app component and this view, then injects
        // mPresenter, which every login call below depends on.
        DaggerLoginPasswordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // WXShare is created and registered here in onCreate, so it is ready before the WeChat
        // icon or directLoginEventBus type 3 calls wxShare.wxLogin.
        wxShare = new WXShare(this);
        wxShare.setListener(new WXShare.OnResponseListener()
        {
            @Override
            public void onSuccess(String respStr)
            {

            }

            @Override
            public void onCancel()
            {

            }

            @Override
            public void onFail(String errStr)
            {

            }
        });
        wxShare.register(); // 将应用注册到微信
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    private void initWidget()
    {
        // Masks the password from the start, matching inputPwContentHide = true.
        inputPwEt.setTransformationMethod(PasswordTransformationMethod.getInstance());

        loginTv.setOnClickListener(new CustomClickListener());
        veriCodeLoginTv.setOnClickListener(new CustomClickListener());
        forgetPwTv.setOnClickListener(new CustomClickListener());
        inputPhoneEyeIv.setOnClickListener(new CustomClickListener());
        inputPwEyeIv.setOnClickListener(new CustomClickListener());
        agreementTv1.setOnClickListener(new CustomClickListener());
        agreementTv2.setOnClickListener(new CustomClickListener());
        verCodeTv.setOnClickListener(new CustomClickListener());
        pwLoginTv.setOnClickListener(new CustomClickListener());
        wxLoginIv.setOnClickListener(new CustomClickListener());
        // Hides the login-type container as soon as the widgets are set up.
        mLoginTypeContainer.setVisibility(View.GONE);
        // Creates the Facebook callback manager here, after the views are bound; onActivityResult
        // and both Facebook login paths use mFacebookManager, so they rely on initData having run.
        mFacebookManager = CallbackManager.Factory.create();

        // Shows the agreement popup on entry with type 7, a value directLoginEventBus has no
        // branch for.
        new XPopup.Builder(this).isDestroyOnDismiss(true)
                .asCustom(new CustomAgreementPopup(this, R.layout.login_agreement_dialog_confirm, 7).setTitleContent("温馨提示", "content", null))
                .show();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        // Arms calls initData after the layout returned by initView has been bound, so the views
        // used in initWidget are available by then.
        initWidget();
    }

    @Override
    public void showLoading()
    {
        // The first call sets the XPopup primary color and builds a loading popup that cannot be
        // dismissed with Back; later calls only show the same instance again.
        if (loadingPopup == null)
        {
            XPopup.setPrimaryColor(ContextCompat.getColor(this, R.color.colorPrimary));
            loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .popupAnimation(null)
                    .asLoading("加载中")
                    .show();
        }
        else
        {
            loadingPopup.show();
        }
    }

    @Override
    public void hideLoading()
    {
        // Null check because the presenter may call hideLoading before any showLoading has created
        // the popup.
        if (null != loadingPopup)
        {
            loadingPopup.smartDismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message)
    {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent)
    {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself()
    {
        this.finish();
    }

    @Override
    public void loginSucc(LoginRespDataEntity loginRespDataEntity)
    {
        // A sex value of -1 routes the user to the profile-completion screen; any other value goes
        // to the main home screen.
        if (loginRespDataEntity.users.sex==-1)
        {
            ARouter.getInstance().build("/login/perfect_info").navigation();
        }
        else
        {
            ARouter.getInstance().build("/Main/home").navigation();
        }

        //关闭当前所有注册以及登录界面
        AppManager.getAppManager().killAll();
    }

    @Override
    public void loginFail(int code, String err)
    {
        // Error 1000003 opens the forget-password screen in mode 1 with the stored WeChat openid,
        // but only when a WeChat event has been received; without it, 1000003 falls through to the
        // raw error text. 2000003 shows the localized wrong-password message.
        if (code==1000003 && entity != null)
        {
            ARouter.getInstance().build("/login/forget_pw").withInt("forget_pw_activity_type",1).withString("wxopenid",entity.wxOpenid).navigation();
        }
        else if (code==2000003)
        {
            showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_pwd_err));
        }
        else
        {
            showMessage(err);
        }
    }

    @Override
    public void loginException(Throwable throwable)
    {

    }


    /**
     * Shared click handler for the views wired in initWidget; it picks an action by comparing the
     * clicked view id, and a new instance is attached to each view.
     */
    private class CustomClickListener extends SNOnClickListener
    {
        @Override
        protected void onViewClick(View v)
        {
            // Checks run in order: hide the keyboard, reject empty input, reject input that is
            // neither a mobile number nor an email, then require the agreement (popup type 1).
            // Only then is the code screen opened with veri_code_phone_type set to "phone" or
            // "email".
            if (v.getId() == R.id.login_get_ver_code_btn)
            {
                if (SoftInputUtils.isSoftInputShown(getApplicationContext(), inputPhoneEt))
                {
                    SoftInputUtils.hideSoftInput(getApplicationContext(), inputPhoneEt);
                }

                String phone = inputVeriCodePhoneEt.getText().toString();
                if (TextUtils.isEmpty(phone))
                {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_not_empty));
                    return;
                }

                if (!RegexUtils.checkMobile(phone) && !RegexUtils.checkEmail(phone))
                {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_err));
                    return;
                }

                if (!checkBox.isChecked())
                {
                    new XPopup.Builder(LoginPasswordActivity.this).isDestroyOnDismiss(true)
                            .asCustom(new CustomAgreementPopup(LoginPasswordActivity.this, R.layout.login_agreement_dialog_confirm,1).setTitleContent("温馨提示", "content", null))
                            .show();
                    return;
                }

                // A mobile match is tested first, so input that passes both checks is sent as
                // "phone".
                if (RegexUtils.checkMobile(phone))
                {
                    ARouter.getInstance().build("/login/verificationCode").withString("veri_code_phone", inputVeriCodePhoneEt.getText().toString()).withString("veri_code_phone_type", "phone").navigation();
                }
                else if (RegexUtils.checkEmail(phone))
                {
                    ARouter.getInstance().build("/login/verificationCode").withString("veri_code_phone", inputVeriCodePhoneEt.getText().toString()).withString("veri_code_phone_type", "email").navigation();
                }
            }
            else if (v.getId() == R.id.login_pw_login_tv)
            {
                // Switching to password login hides the code form and carries the typed account
                // over.
                loginLayout.setVisibility(View.GONE);
                loginPwLayout.setVisibility(View.VISIBLE);

                inputPhoneEt.setText(inputVeriCodePhoneEt.getText().toString());
            }
            else if (v.getId() == R.id.login_login_btn)
            {
                if (SoftInputUtils.isSoftInputShown(getApplicationContext(), inputPhoneEt))
                {
                    SoftInputUtils.hideSoftInput(getApplicationContext(), inputPhoneEt);
                }

                // Same validation order as the code button, plus a non-empty password check, with
                // popup type 2 when the agreement is unticked.
                String phone = inputPhoneEt.getText().toString();
                if (TextUtils.isEmpty(phone))
                {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_not_empty));
                    return;
                }

                if (!RegexUtils.checkMobile(phone) && !RegexUtils.checkEmail(phone))
                {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_err));
                    return;
                }

                String pw = inputPwEt.getText().toString();
                if (TextUtils.isEmpty(pw))
                {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_input_pw));
                    return;
                }

                if (!checkBox.isChecked())
                {
                    new XPopup.Builder(LoginPasswordActivity.this).isDestroyOnDismiss(true)
                            .asCustom(new CustomAgreementPopup(LoginPasswordActivity.this, R.layout.login_agreement_dialog_confirm,2).setTitleContent("温馨提示", "content", null))
                            .show();
                    return;
                }

                if (RegexUtils.checkMobile(phone))
                {
                    // The last argument sets the login kind used in this class: 0 phone, 1 email,
                    // 2 WeChat, 5 Google, 6 Facebook. The password goes out as the result of
                    // MD5Util.getMD5Str, not as typed text.
                    mPresenter.login("", "", DeviceInfoUtils.getPhoneSign(getApplicationContext()), phone, MD5Util.getMD5Str(pw), 0);
                }
                else if (RegexUtils.checkEmail(phone))
                {
                    mPresenter.login("", "", DeviceInfoUtils.getPhoneSign(getApplicationContext()), phone, MD5Util.getMD5Str(pw), 1);
                }
            }
            else if (v.getId() == R.id.login_veri_code_login_tv)
            {
                // Reverse switch: shows the code form and copies the account back from the
                // password form.
                loginLayout.setVisibility(View.VISIBLE);
                loginPwLayout.setVisibility(View.GONE);

                inputVeriCodePhoneEt.setText(inputPhoneEt.getText().toString());
            }
            else if (v.getId() == R.id.login_forget_pw_tv)
            {
                ARouter.getInstance().build("/login/forget_pw").navigation();
            }
            else if (v.getId() == R.id.login_wx_login_iv)
            {
                // WeChat login needs only the agreement (popup type 3); the result arrives later
                // through wxLoginEventBus.
                if (!checkBox.isChecked())
                {
                    new XPopup.Builder(LoginPasswordActivity.this).isDestroyOnDismiss(true)
                            .asCustom(new CustomAgreementPopup(LoginPasswordActivity.this, R.layout.login_agreement_dialog_confirm,3).setTitleContent("温馨提示", "content", null))
                            .show();
                    return;
                }
                wxShare.wxLogin();
            }
            else if (v.getId() == R.id.login_eye_on_iv)
            {
                // Each tap flips the flag, swaps the transformation method and icon, then moves
                // the cursor to the end of the text, since changing the transformation can
                // reposition the cursor.
                if (!inputPhoneContentHide)
                {
                    inputPhoneContentHide=true;
                    inputPhoneEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    inputPhoneEyeIv.setImageResource(R.drawable.eye_off);
                    inputPhoneEt.setSelection(inputPhoneEt.getText().length());
                }
                else
                {
                    inputPhoneContentHide=false;
                    inputPhoneEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    inputPhoneEyeIv.setImageResource(R.drawable.eye_on);
                    inputPhoneEt.setSelection(inputPhoneEt.getText().length());
                }
            }
            else if (v.getId() == R.id.login_eye_off_iv)
            {
                if (!inputPwContentHide)
                {
                    inputPwContentHide=true;
                    inputPwEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    inputPwEyeIv.setImageResource(R.drawable.eye_off);
                    inputPwEt.setSelection(inputPwEt.getText().length());
                }
                else
                {
                    inputPwContentHide=false;
                    inputPwEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    inputPwEyeIv.setImageResource(R.drawable.eye_on);
                    inputPwEt.setSelection(inputPwEt.getText().length());
                }
            }
            else if (v.getId() == R.id.login_propmt_tv1)
            {
                // Both agreement links open the same route and differ only in the agreement_url
                // extra: "agreement" or "privacy".
                ARouter.getInstance().build("/login/agreement").withString("agreement_url", "agreement").navigation();
            }
            else if (v.getId() == R.id.login_propmt_tv2)
            {
                ARouter.getInstance().build("/login/agreement").withString("agreement_url", "privacy").navigation();
            }
        }
    }

    private void wxLogin()
    {
        // Sends a SendAuth request with userinfo scope and a fixed state string through the shared
        // WXAPI; it stops with a message when the WeChat client is not installed.
        if (SNCommonAppLifecyclesImpl.mWXapi.isWXAppInstalled() == false)
        {
            showMessage("您还未安装微信客户端");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "7night_wx_login";
        SNCommonAppLifecyclesImpl.mWXapi.sendReq(req);
    }

    /**
     * 微信SDK发来信息来获取微信号和登陆
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginEventBus(WXLoginEventBusEntity entity)
    {
        // An empty or missing openid shows an error and leaves entity unchanged; a valid one is
        // stored before the type-2 login so that loginFail can use it.
        if (entity != null && !TextUtils.isEmpty(entity.wxOpenid))
        {
            this.entity = entity;
            mPresenter.login("", "", DeviceInfoUtils.getPhoneSign(getApplicationContext()), entity.wxOpenid, "", 2);
        }
        else
        {
            showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_wx_openid_get_err));
        }
    }

    /**
     * 登录注册强制弹框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void directLoginEventBus(EventBusLoginPwdEntity entity)
    {
        // Ticks the checkbox first and then repeats the action for the given type: 1 opens the
        // code screen, 2 runs password login, 3 starts WeChat login, 5 starts Google and 6 starts
        // Facebook. These match the popup types passed on each path.
        checkBox.setChecked(true);
        if (entity.type == 1)
        {
            // If the account is neither a mobile number nor an email, nothing happens here.
            if (RegexUtils.checkMobile(inputVeriCodePhoneEt.getText().toString()))
            {
                ARouter.getInstance().build("/login/verificationCode").withString("veri_code_phone", inputVeriCodePhoneEt.getText().toString()).withString("veri_code_phone_type", "phone").navigation();
            }
            else if (RegexUtils.checkEmail(inputVeriCodePhoneEt.getText().toString()))
            {
                ARouter.getInstance().build("/login/verificationCode").withString("veri_code_phone", inputVeriCodePhoneEt.getText().toString()).withString("veri_code_phone_type", "email").navigation();
            }
        }
        else if (entity.type == 2)
        {
            // Only an empty account is skipped here; the password is hashed as it is, with no
            // emptiness check.
            if (!TextUtils.isEmpty(inputPhoneEt.getText().toString()))
            {
                if (RegexUtils.checkMobile(inputPhoneEt.getText().toString()))
                {
                    mPresenter.login("", "", DeviceInfoUtils.getPhoneSign(getApplicationContext()), inputPhoneEt.getText().toString(), MD5Util.getMD5Str(inputPwEt.getText().toString()), 0);
                }
                else if (RegexUtils.checkEmail(inputPhoneEt.getText().toString()))
                {
                    mPresenter.login("", "", DeviceInfoUtils.getPhoneSign(getApplicationContext()), inputPhoneEt.getText().toString(), MD5Util.getMD5Str(inputPwEt.getText().toString()), 1);
                }
            }
        }
        else if (entity.type == 3)
        {
            wxShare.wxLogin();
        }else if (entity.type == 5){
            // Starts Google sign-in with request code 1200, the same value onActivityResult passes
            // when reading the result.
            GoogleLoginManager.getInstance().initGoogle(this, "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com", 1200);
        }else if (entity.type == 6){
            KLog.e("facebook");
            // Prefers the native Facebook app and falls back otherwise, then asks for
            // public_profile and email and registers the result callback on mFacebookManager.
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
            LoginManager.getInstance().registerCallback(mFacebookManager, new FacebookCallback<LoginResult>()
            {
                @Override
                public void onSuccess(LoginResult loginResult)
                {
                    KLog.e("facebooklogin:"+loginResult);
                    // Records login type 6 in Hawk before calling the presenter with the access
                    // token and the Facebook user id; a null token skips the login.
                    Hawk.put("login_type", "6");
                    if (loginResult.getAccessToken().getToken() != null)
                    {
                        mPresenter.login(loginResult.getAccessToken().getToken(), "", DeviceInfoUtils.getPhoneSign(getApplicationContext()), loginResult.getAccessToken().getUserId(), "", 6);
                    }
                }

                @Override
                public void onCancel()
                {
                    KLog.e();
                }

                @Override
                public void onError(FacebookException error)
                {
                    KLog.e(error.toString());
                }
            });
        }
    }

    CallbackManager mFacebookManager;

    /**
     * Bound through ButterKnife rather than CustomClickListener; it handles the Google and
     * Facebook icons, using agreement popup types 6 and 5.
     */
    @OnClick({R2.id.login_google_login_iv, R2.id.login_facebook_login_iv})
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.login_facebook_login_iv)
        {
            if (!checkBox.isChecked())
            {
                new XPopup.Builder(LoginPasswordActivity.this).isDestroyOnDismiss(true)
                        .asCustom(new CustomAgreementPopup(LoginPasswordActivity.this, R.layout.login_agreement_dialog_confirm,6).setTitleContent("温馨提示", "content", null))
                        .show();
                return;
            }
            KLog.e("facebook");
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
            LoginManager.getInstance().registerCallback(mFacebookManager, new FacebookCallback<LoginResult>()
            {
                @Override
                public void onSuccess(LoginResult loginResult)
                {
                    KLog.e("facebooklogin:"+loginResult);
                    Hawk.put("login_type", "6");
                    if (loginResult.getAccessToken().getToken() != null)
                    {
                        mPresenter.login(loginResult.getAccessToken().getToken(), "", DeviceInfoUtils.getPhoneSign(getApplicationContext()), loginResult.getAccessToken().getUserId(), "", 6);
                    }
                }

                @Override
                public void onCancel()
                {
                    KLog.e();
                }

                @Override
                public void onError(FacebookException error)
                {
                    KLog.e(error.toString());
                    // Unlike the event-bus path, this error callback also shows the generic
                    // login-error message.
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_err));
                }
            });
        }
        else if (id == R.id.login_google_login_iv)
        {
            if (!checkBox.isChecked())
            {
                new XPopup.Builder(LoginPasswordActivity.this).isDestroyOnDismiss(true)
                        .asCustom(new CustomAgreementPopup(LoginPasswordActivity.this, R.layout.login_agreement_dialog_confirm,5).setTitleContent("温馨提示", "content", null))
                        .show();
                return;
            }
            GoogleLoginManager.getInstance().initGoogle(this, "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com", 1200);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to both the Facebook callback manager and
        // GoogleLoginManager, leaving each to pick out its own request; mFacebookManager must
        // already exist from initWidget.
        mFacebookManager.onActivityResult(requestCode, resultCode, data);
        GoogleLoginManager.getInstance().onActivityResult(requestCode, data, 1200, new GoogleLoginManager.OnLoginSuccessListener()
        {
            @Override
            public void onSuccessResult(String token, String userId)
            {
                // A Google success records login type 5 and logs in with the token and user id; a
                // failure shows the generic error with the code appended, for example the login
                // error text followed by 12501.
                Hawk.put("login_type", "5");
                mPresenter.login(token, "", DeviceInfoUtils.getPhoneSign(getApplicationContext()), userId, "", 5);
            }

            @Override
            public void onFailureResult(String msg, int code)
            {
                showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_err) + String.valueOf(code));
            }
        });
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // After the default Back handling, AppManager finishes all tracked activities, so leaving
        // the login screen leaves the app rather than an earlier screen.
        AppManager.getAppManager().killAll();
    }
}
