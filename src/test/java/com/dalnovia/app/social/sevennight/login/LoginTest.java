/*
 * Tests the ways into the app from the login screen: password, SMS code, forgotten password, the
 * agreement dialog, WeChat, Facebook and Google. Each test seeds the fake server store and fills
 * the real screens. ApiServer.lastCode reads the code the fake server sent, so the tests type the
 * right code. Where a screen opens after a server answer, awaitNext or waitForNext polls
 * Robolectric's started-activity queue before continuing. A known number goes home, while a new
 * account goes to profile completion.
 */
package com.dalnovia.app.social.sevennight.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.WeChat;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.ForgetPwActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginVerificationCodeActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.PerfectInfoActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.SetPasswordActivity;
import com.dalnovia.app.social.vectorcore.utils.MD5Util;
import com.galnevo.night7.wxapi.WXEntryActivity;
import com.jyn.vcview.VerificationCodeView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import apistub.ApiServer;

public class LoginTest extends AppTestBase {

    /**
     * Ticks the agreement box first, so the tap logs in at once instead of showing the agreement
     * dialog.
     */
    private LoginPasswordActivity typePassword(String phone, String password) {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((EditText) login.findViewById(R.id.login_input_phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_input_pw_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        Tap.on(login.findViewById(R.id.login_login_btn));
        return login;
    }

    /** Asks for a code on the login screen; the code screen opens and has it sent. */
    private LoginVerificationCodeActivity askForCode(String phone) {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((EditText) login.findViewById(R.id.login_veri_code_input_phone_et)).setText(phone);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        Tap.on(login.findViewById(R.id.login_get_ver_code_btn));
        // The code screen is started right after the tap; the code request is then sent from
        // there.
        LoginVerificationCodeActivity code = startNext(LoginVerificationCodeActivity.class);
        // The code is sent by a server call, so the test waits for the fake server to record one.
        waitFor("the code to be sent", () -> ApiServer.lastCode(phone) != null);
        return code;
    }

    private static void typeCode(Activity codeScreen, String code) {
        // The whole code is typed into the first box's EditText.
        VerificationCodeView boxes = codeScreen.findViewById(R.id.login_input_code_ver_input);
        ((EditText) boxes.getChildAt(0)).setText(code);
    }

    /** Starts the screen the app asks for next, once it has asked (e.g. after a server answer). */
    private <T extends Activity> T awaitNext(Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext(type);
    }

    /**
     * Waits for the set-password screen, fills both fields with the same value and submits.
     */
    private void typeNewPassword(String password) {
        SetPasswordActivity set = awaitNext(SetPasswordActivity.class);
        ((EditText) set.findViewById(R.id.login_set_pw_et)).setText(password);
        ((EditText) set.findViewById(R.id.login_set_pw_input_again_et)).setText(password);
        Tap.on(set.findViewById(R.id.login_set_pw_submit_btn));
    }

    private static void waitForNext(Class<?> screen) {
        // Unlike awaitNext, this only checks which activity was asked for and does not start it.
        waitFor(screen.getSimpleName(), () -> screen.getName().equals(nextStartedClass()));
    }

    @Test
    public void passwordLoginSavesTheUserAndGoesHome() {
        // The store keeps the MD5 of the password, while the form is given the plain text.
        int uid = store().createAccount("13800000001", MD5Util.getMD5Str("secret1"), 1, "Lin");
        typePassword("13800000001", "secret1");
        // A known account with a sex set goes straight home.
        waitForNext(HomeActivity.class);
        assertEquals(String.valueOf(uid), GlobalInfoCenter.getInstance().getUserInfo().getUserId());
        assertEquals(true, GlobalInfoCenter.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordShowsItsMessage() {
        store().createAccount("13800000002", MD5Util.getMD5Str("secret1"), 1, "Lin");
        LoginPasswordActivity login = typePassword("13800000002", "wrong");
        String expected = login.getString(R.string.login_pwd_err);
        // The wrong password must produce the login_pwd_err message and no login.
        waitFor("the message", () -> expected.equals(shownMessage(login)));
    }

    @Test
    public void codeLoginOfANewNumberCreatesTheAccountWithAPassword() {
        // A number without an account is signed up by the code, then asked for a password.
        typeCode(askForCode("13800000003"), ApiServer.lastCode("13800000003"));
        typeNewPassword("secret3");

        // The new account has no profile yet, so it is sent to profile completion, not home.
        waitForNext(PerfectInfoActivity.class);
        int uid = store().userId("13800000003");
        assertEquals(String.valueOf(uid), GlobalInfoCenter.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void codeLoginRefusesAWrongCodeThenTakesAKnownNumberHome() {
        store().createAccount("13800000007", MD5Util.getMD5Str("secret7"), 0, "Ann");
        LoginVerificationCodeActivity code = askForCode("13800000007");
        String sent = ApiServer.lastCode("13800000007");
        // Picks a code certain to differ from the one sent: 111111 if 000000 was sent, else
        // 000000.
        typeCode(code, sent.equals("000000") ? "111111" : "000000");
        String refused = code.getString(R.string.login_ver_code_err);
        // time passes, so the message before has gone and this one comes in
        waitTicking("the wrong-code message", () -> refused.equals(shownMessage(code)));

        // The right code on the same screen then logs in, without asking for another code.
        typeCode(code, sent);
        waitForNext(HomeActivity.class);
    }

    @Test
    public void forgottenPasswordIsReplacedByCodeAndTheNewOneLogsIn() {
        store().createAccount("13800000004", MD5Util.getMD5Str("old"), 1, "Lin");
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        Tap.on(login.findViewById(R.id.login_forget_pw_tv));
        ForgetPwActivity forget = startNext(ForgetPwActivity.class);
        ((EditText) forget.findViewById(R.id.login_input_phone_et)).setText("13800000004");
        Tap.on(forget.findViewById(R.id.login_next_btn));
        LoginVerificationCodeActivity code = startNext(LoginVerificationCodeActivity.class);
        // The forgot-password path sends the code itself, so the test waits for it here too.
        waitFor("the code to be sent", () -> ApiServer.lastCode("13800000004") != null);
        typeCode(code, ApiServer.lastCode("13800000004"));
        typeNewPassword("new4");

        // After the reset the app goes back to the password screen, where the new password must
        // work.
        waitForNext(LoginPasswordActivity.class);
        typePassword("13800000004", "new4");
        waitForNext(HomeActivity.class);
    }

    @Test
    public void loginWaitsUntilTheAgreementIsAccepted() {
        store().createAccount("13800000005", MD5Util.getMD5Str("secret5"), 1, "Lin");
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((EditText) login.findViewById(R.id.login_input_phone_et)).setText("13800000005");
        ((EditText) login.findViewById(R.id.login_input_pw_et)).setText("secret5");
        // The agreement box is left unticked, so the tap only shows the agreement dialog.
        Tap.on(login.findViewById(R.id.login_login_btn));
        ShadowLooper.idleMainLooper();
        // No login has happened yet.
        assertFalse(GlobalInfoCenter.getInstance().isLogin());

        // Confirming the dialog ticks the box and lets the login go on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.checkBox)).isChecked());
        waitForNext(HomeActivity.class);
    }

    /** Taps a sign-in button on a new login screen, with the agreement ticked. */
    private LoginPasswordActivity tapSignIn(int button) {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        Tap.on(login.findViewById(button));
        return login;
    }

    /** WeChat login, with WeChat (played here) signing this WeChat user in and answering through WXEntryActivity. */
    private void weChatLogin(String weChatUser) {
        tapSignIn(R.id.login_wx_login_iv);
        Intent[] request = new Intent[1];
        // The assignment inside the lambda keeps the request once WeChat.request() returns one.
        // The array works around the effectively-final rule.
        waitFor("the request to WeChat", () -> (request[0] = WeChat.request()) != null);
        WeChat.signIn(request[0], weChatUser);
        // The answer from WeChat arrives as a start of WXEntryActivity, which carries on the
        // login.
        startNext(WXEntryActivity.class);
    }

    @Test
    public void weChatLoginOfANewUserBindsAPhoneThenTheSameUserGoesHome() {
        // WeChat must be installed; otherwise the app has no WeChat to hand the request to.
        WeChat.install();
        weChatLogin("wechat-user-6");
        // A WeChat user without an account is asked to bind a phone number on the ForgetPwActivity
        // screen.
        ForgetPwActivity bind = awaitNext(ForgetPwActivity.class);
        ((EditText) bind.findViewById(R.id.login_input_phone_et)).setText("13800000006");
        Tap.on(bind.findViewById(R.id.login_next_btn));
        LoginVerificationCodeActivity code = startNext(LoginVerificationCodeActivity.class);
        waitFor("the code to be sent", () -> ApiServer.lastCode("13800000006") != null);
        typeCode(code, ApiServer.lastCode("13800000006"));
        typeNewPassword("secret6");
        waitForNext(PerfectInfoActivity.class);
        int uid = store().userId("13800000006");
        assertEquals(String.valueOf(uid), GlobalInfoCenter.getInstance().getUserInfo().getUserId());

        store().setSex(uid, 1);   // the profile completed (AccountSetupTest)
        // The same WeChat user now maps to the bound, completed account and goes home.
        weChatLogin("wechat-user-6");
        waitForNext(HomeActivity.class);
        assertEquals(String.valueOf(uid), GlobalInfoCenter.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void weChatsAnswerDeliveredAgainHasItsUsedCodeRefusedWithAMessage() {
        WeChat.install();
        LoginPasswordActivity login = tapSignIn(R.id.login_wx_login_iv);
        Intent[] request = new Intent[1];
        waitFor("the request to WeChat", () -> (request[0] = WeChat.request()) != null);
        WeChat.signIn(request[0], "wechat-user-8");
        // Takes the answer off the started-activity queue, so the same intent can be delivered
        // twice by hand.
        Intent answer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        start(WXEntryActivity.class, answer);
        waitForNext(ForgetPwActivity.class);

        // the same answer once more: WeChat's server refuses the code it already exchanged
        start(WXEntryActivity.class, answer);
        String failed = login.getString(R.string.login_wx_openid_get_err);
        // The refusal shows on the login screen still underneath.
        waitFor("the message", () -> failed.equals(shownMessage(login)));
    }

    @Test
    public void facebookSignsANewUserInThenTheSameUserGoesHome() {
        tapSignIn(R.id.login_facebook_login_iv);
        // A first Facebook sign-in creates an account without a profile.
        waitForNext(PerfectInfoActivity.class);
        String uid = GlobalInfoCenter.getInstance().getUserInfo().getUserId();

        // Sets the sex on the new account so the next sign-in counts as a completed profile.
        store().setSex(Integer.parseInt(uid), 0);
        tapSignIn(R.id.login_facebook_login_iv);
        waitForNext(HomeActivity.class);
        // The second sign-in must land on the same account.
        assertEquals(uid, GlobalInfoCenter.getInstance().getUserInfo().getUserId());
    }

    @Test
    public void googleSignInThatFailsLeavesTheUserOnTheLoginScreen() {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login_google_login_iv).performClick();
        // The Google button starts an activity for a result; the test takes that intent to answer
        // it.
        Intent google = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancelled result stands for a failed Google sign-in.
        shadowOf(login).receiveResult(google, Activity.RESULT_CANCELED, null);
        String failed = login.getString(R.string.login_err);
        // String.valueOf turns a missing message into "null", so the check fails instead of
        // throwing. startsWith allows text after the base message.
        waitFor("the failure message", () -> String.valueOf(shownMessage(login)).startsWith(failed));
    }
}
