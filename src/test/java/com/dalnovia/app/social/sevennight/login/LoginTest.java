package com.dalnovia.app.social.sevennight.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;
import com.dalnovia.app.social.vectorcore.utils.MD5Util;

import android.widget.CheckBox;

import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.ForgetPwActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginVerificationCodeActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.PerfectInfoActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.SetPasswordActivity;
import com.jyn.vcview.VerificationCodeView;

import apistub.ApiServer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.dalnovia.app.social.sevennight.login.mvp.model.entity.WXLoginEventBusEntity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

public class LoginTest extends AppTestBase {

    private LoginPasswordActivity typePassword(String phone, String password) {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((EditText) login.findViewById(R.id.login_input_phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_input_pw_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        Tap.on(login.findViewById(R.id.login_login_btn));
        return login;
    }

    @Test
    public void passwordLoginSavesTheUserAndGoesHome() {
        int uid = store().createAccount("13800000001", MD5Util.getMD5Str("secret1"), 1, "Lin");
        typePassword("13800000001", "secret1");
        waitFor("the home screen", () -> HomeActivity.class.getName().equals(nextStartedClass()));
        assertEquals(String.valueOf(uid), GlobalInfoCenter.getInstance().getUserInfo().getUserId());
        assertEquals(true, GlobalInfoCenter.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordShowsItsMessage() {
        store().createAccount("13800000002", MD5Util.getMD5Str("secret1"), 1, "Lin");
        LoginPasswordActivity login = typePassword("13800000002", "wrong");
        String expected = login.getString(R.string.login_pwd_err);
        waitFor("the message", () -> expected.equals(shownMessage(login)));
    }

    private static void typeCode(android.app.Activity screen, String address) {
        waitFor("the code to be sent", () -> ApiServer.lastCode(address) != null);
        VerificationCodeView boxes = screen.findViewById(R.id.login_input_code_ver_input);
        ((EditText) boxes.getChildAt(0)).setText(ApiServer.lastCode(address));
    }

    @Test
    public void codeLoginOfANewNumberCreatesTheAccountWithAPassword() {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((EditText) login.findViewById(R.id.login_veri_code_input_phone_et)).setText("13800000003");
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        Tap.on(login.findViewById(R.id.login_get_ver_code_btn));

        typeCode(startNext(LoginVerificationCodeActivity.class), "13800000003");
        typeNewPassword("secret3");

        waitFor("the profile completion", () -> PerfectInfoActivity.class.getName().equals(nextStartedClass()));
        int uid = store().userId("13800000003");
        assertEquals(String.valueOf(uid), GlobalInfoCenter.getInstance().getUserInfo().getUserId());
    }

    /** Starts the screen the app asks for next, once it has asked (e.g. after a server answer). */
    private <T extends android.app.Activity> T awaitNext(Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext(type);
    }

    private SetPasswordActivity typeNewPassword(String password) {
        SetPasswordActivity set = awaitNext(SetPasswordActivity.class);
        ((EditText) set.findViewById(R.id.login_set_pw_et)).setText(password);
        ((EditText) set.findViewById(R.id.login_set_pw_input_again_et)).setText(password);
        Tap.on(set.findViewById(R.id.login_set_pw_submit_btn));
        return set;
    }

    @Test
    public void forgottenPasswordIsReplacedByCodeAndTheNewOneLogsIn() {
        store().createAccount("13800000004", MD5Util.getMD5Str("old"), 1, "Lin");
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        Tap.on(login.findViewById(R.id.login_forget_pw_tv));
        ForgetPwActivity forget = startNext(ForgetPwActivity.class);
        ((EditText) forget.findViewById(R.id.login_input_phone_et)).setText("13800000004");
        Tap.on(forget.findViewById(R.id.login_next_btn));
        typeCode(startNext(LoginVerificationCodeActivity.class), "13800000004");
        typeNewPassword("new4");

        waitFor("the password login", () -> LoginPasswordActivity.class.getName().equals(nextStartedClass()));
        typePassword("13800000004", "new4");
        waitFor("the home screen", () -> HomeActivity.class.getName().equals(nextStartedClass()));
    }

    @Test
    public void loginWaitsUntilTheAgreementIsAccepted() {
        store().createAccount("13800000005", MD5Util.getMD5Str("secret5"), 1, "Lin");
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((EditText) login.findViewById(R.id.login_input_phone_et)).setText("13800000005");
        ((EditText) login.findViewById(R.id.login_input_pw_et)).setText("secret5");
        Tap.on(login.findViewById(R.id.login_login_btn));
        ShadowLooper.idleMainLooper();
        assertFalse(GlobalInfoCenter.getInstance().isLogin());

        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.tv_confirm).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.checkBox)).isChecked());
        waitFor("the home screen", () -> HomeActivity.class.getName().equals(nextStartedClass()));
    }

    @Test
    public void weChatLoginOfAnUnboundAccountBindsAPhone() {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        Tap.on(login.findViewById(R.id.login_wx_login_iv));
        waitFor("the not-installed message", () -> "您还未安装微信客户端".equals(shownMessage(login)));

        // What WXShare posts once WeChat has named the account (WeChat's own servers are not reachable here).
        WXLoginEventBusEntity wx = new WXLoginEventBusEntity();
        wx.wxOpenid = "wx-openid-6";
        EventBus.getDefault().post(wx);
        ForgetPwActivity bind = awaitNext(ForgetPwActivity.class);
        ((EditText) bind.findViewById(R.id.login_input_phone_et)).setText("13800000006");
        Tap.on(bind.findViewById(R.id.login_next_btn));
        typeCode(startNext(LoginVerificationCodeActivity.class), "13800000006");
        typeNewPassword("secret6");

        waitFor("the profile completion", () -> PerfectInfoActivity.class.getName().equals(nextStartedClass()));
        assertEquals("wx-openid-6", GlobalInfoCenter.getInstance().getUserInfo().getOpen_id());
        assertEquals(String.valueOf(store().userId("13800000006")), GlobalInfoCenter.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void googleAndFacebookSignInsThatFailLeaveTheUserOnTheLoginScreen() {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login_google_login_iv).performClick();
        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null);
        String failed = login.getString(R.string.login_err);
        waitFor("the failure message", () -> String.valueOf(shownMessage(login)).startsWith(failed));

        login.findViewById(R.id.login_facebook_login_iv).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(login.isFinishing());
        assertFalse(GlobalInfoCenter.getInstance().isLogin());
    }
}
