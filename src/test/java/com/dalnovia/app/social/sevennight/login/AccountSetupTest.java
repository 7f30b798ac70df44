/*
 * Tests what follows a successful login: profile completion for a new account, the start of the
 * app for a saved user, token refresh, and the unlock mode chosen for later starts. The helpers
 * drive the real screens. logIn fills the password form, awaitNext starts the next screen once one
 * has been asked for, and tapInPopup finds a button in the top dialog by its text. draw turns a
 * cell list into one touch gesture on the pattern grid. Server state comes from the fake store.
 * Its advance call moves the server clock, which is how the token tests expire tokens.
 */
package com.dalnovia.app.social.sevennight.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.PerfectInfoActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.SelectSecurityModeActivity;
import com.dalnovia.app.social.sevennight.login.patternlock.ConfirmPatternActivity;
import com.dalnovia.app.social.sevennight.login.patternlock.PatternUtils;
import com.dalnovia.app.social.sevennight.login.patternlock.PatternView;
import com.dalnovia.app.social.sevennight.login.patternlock.SetPatternActivity;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity.WelcomeActivity;
import com.dalnovia.app.social.vectorcore.utils.MD5Util;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** What follows a login: profile completion, the unlock chosen for the start, and the start itself. */
public class AccountSetupTest extends AppTestBase {

    /**
     * Ticks the agreement box, so the login goes straight to the server without the agreement
     * dialog.
     */
    private void logIn(String phone, String password) {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((EditText) login.findViewById(R.id.login_input_phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_input_pw_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        Tap.on(login.findViewById(R.id.login_login_btn));
    }

    private static void waitForHome() {
        waitFor("the home screen", () -> HomeActivity.class.getName().equals(nextStartedClass()));
    }

    /**
     * Waits until the app has asked for an activity, then starts it as the given type.
     */
    private <T extends Activity> T awaitNext(Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext(type);
    }

    /** Taps the view showing this text in the popup on top. */
    private static void tapInPopup(String text) {
        // Searches the top dialog's whole view tree, so the test does not depend on the dialog's
        // layout ids.
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertTrue("no " + text + " in the popup", found != null);
        found.performClick();
    }

    /**
     * Depth-first search that returns the first TextView, in child order, whose text equals the
     * given string. contentEquals compares a CharSequence, so styled text also matches. If nothing
     * matches, it returns null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aNewAccountCompletesItsProfileThenGoesHome() {
        // Sex -1 and no nickname make this an account that has not completed its profile. The
        // store keeps the MD5 of the password, while the form is given the plain text.
        int uid = store().createAccount("13800000011", MD5Util.getMD5Str("secret"), -1, null);
        logIn("13800000011", "secret");
        PerfectInfoActivity info = awaitNext(PerfectInfoActivity.class);

        RecyclerView avatars = info.findViewById(R.id.login_perfect_info_rv);
        // The avatar list starts out with the girls' avatars, so an adapter being present is
        // enough to go on.
        waitFor("the girls' avatars", () -> avatars.getAdapter() != null);
        Tap.on(info.findViewById(R.id.login_perfect_info_boy_btn));
        // After the boy button the first avatar path contains "boy", which is later expected in
        // the saved avatarimg.
        waitFor("the boys' avatars", () -> ((PerfectInfoActivity.MyAdapter) avatars.getAdapter()).mDatas.get(0).contains("boy"));
        ((EditText) info.findViewById(R.id.login_input_nickname_et)).setText("Kai");
        Tap.on(info.findViewById(R.id.login_perfect_info_next_btn));
        String noBirthday = info.getString(R.string.login_perfect_info_select_birthday);
        // waitTicking lets time run, so an earlier toast can go away and the new message be seen.
        waitTicking(noBirthday, () -> noBirthday.equals(shownMessage(info)));
        Tap.on(info.findViewById(R.id.login_select_birthday_tv));
        tapInPopup("确定");   // today: too young
        Tap.on(info.findViewById(R.id.login_perfect_info_next_btn));
        String noCity = info.getString(R.string.login_perfect_info_select_city);
        waitTicking(noCity, () -> noCity.equals(shownMessage(info)));
        // The failed submits sent nothing, so the server's nickname is still empty.
        assertEquals("", store().profile(uid).getString("nickname"));   // nothing sent
        Tap.on(info.findViewById(R.id.login_select_city_tv));
        first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class).setCurrentItem(16);   // 湖北 / 武汉市
        tapInPopup("确定");
        Tap.on(info.findViewById(R.id.login_perfect_info_next_btn));
        // With a city set, the next check is age; the birthday chosen in the picker was today.
        waitTicking("年龄必须要大于18岁", () -> "年龄必须要大于18岁".equals(shownMessage(info)));

        ((TextView) info.findViewById(R.id.login_select_birthday_tv)).setText("1990-05-01");
        Tap.on(info.findViewById(R.id.login_perfect_info_next_btn));
        waitForHome();
        JSONObject profile = store().profile(uid);
        assertEquals("Kai", profile.getString("nickname"));
        // Sex 1 comes from the boy button tapped earlier.
        assertEquals(1, profile.getIntValue("sex"));
        assertEquals("1990-05-01", profile.getString("birthday"));
        assertTrue(profile.getString("avatarimg").contains("boy"));
        assertEquals("武汉市", profile.getString("citystr"));
        assertEquals(420100, profile.getIntValue("city1"));
    }

    /** Draws through the cells (0..8, row by row) of the activity's pattern grid with one finger. */
    private static void draw(Activity screen, int... cells) {
        PatternView grid = screen.findViewById(R.id.pl_pattern);
        // Cells are squares of a third of the shorter side, centred in the view. For a 900x1200
        // view, side is 300, left is 0 and top is 150. Cell 5 (column 2, row 1) is then touched at
        // x 750, y 600.
        float side = Math.min(grid.getWidth(), grid.getHeight()) / 3f;
        float left = (grid.getWidth() - 3 * side) / 2;
        float top = (grid.getHeight() - 3 * side) / 2;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // The first cell gets DOWN, the last gets UP and the ones between get MOVE. A list of
            // one cell sends only DOWN.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Each event is 1 ms after the one before, all sharing the same down time t.
            grid.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action,
                    left + (cells[i] % 3 + .5f) * side, top + (cells[i] / 3 + .5f) * side, 0));
        }
    }

    private static String message(Activity patternScreen) {
        return ((TextView) patternScreen.findViewById(R.id.pl_message_text)).getText().toString();
    }

    /** The start a user sees when opening the app (the login check runs after a second). */
    private WelcomeActivity startApp() {
        WelcomeActivity welcome = start(WelcomeActivity.class, null);
        // Runs the main looper one second ahead, so the delayed login check has run when this
        // returns.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return welcome;
    }

    @Test
    public void aSavedUserStartsOnTheHomeScreen() {
        loggedIn("13800000012", "Mia");
        startApp();
        waitForHome();
    }

    @Test
    public void anExpiredTokenIsRefreshedAtTheStartUntilTheRefreshTokenExpiresToo() {
        int uid = loggedIn("13800000015", "Mia");
        store().setField(uid, "nickname", "Mira");   // renamed on another device
        store().advance(3 * 3600_000L);   // past the token's life, not the refresh token's
        startApp();
        // The launcher's own start refreshes the expired token; the store records the refresh.
        waitFor("the launcher's refresh", () -> store().signedIn(uid));
        store().advance(3 * 3600_000L);   // so each of the home screen's start requests meets an expired token
        HomeActivity home = awaitNext(HomeActivity.class);
        waitFor("the home screen's user info", () -> "Mira".equals(GlobalInfoCenter.getInstance().getUserInfo().getNickname()));
        // Tab 2 is the Me tab; its name field must also show the name fetched after refreshes.
        home.selectTab(2);
        TextView name = home.findViewById(R.id.user_center_name_tv);
        waitFor("the Me tab", () -> "Mira".contentEquals(name.getText()));
        assertEquals(String.valueOf(uid), GlobalInfoCenter.getInstance().getUserInfo().getUserId());
        // The server must have seen a refresh.
        assertTrue("the server saw no refresh", store().signedIn(uid));
        // No other screen was started, so the expired tokens did not send the user to login.
        assertEquals(null, nextStartedClass());

        store().advance(31L * 24 * 3600_000L);   // the refresh token's life (30 days) is over too
        startApp();
        // With both tokens expired, the start sends the user to the login screen.
        waitFor("the login screen", () -> LoginPasswordActivity.class.getName().equals(nextStartedClass()));
        // The earlier home screen is closed too, and the saved login is cleared.
        assertTrue(home.isFinishing());
        assertFalse(GlobalInfoCenter.getInstance().isLogin());
    }

    @Test
    public void aPatternSetHereUnlocksTheStartOfAnotherDevice() {
        loggedIn("13800000013", "Mia");
        SelectSecurityModeActivity mode = start(SelectSecurityModeActivity.class, null);
        Tap.on(mode.findViewById(R.id.login_security_mode_gesture_bg));
        SetPatternActivity set = startNext(SetPatternActivity.class);
        draw(set, 0, 1, 2);
        // Three cells are fewer than MIN_PATTERN_SIZE, so the grid refuses the pattern.
        assertEquals(set.getString(R.string.pl_pattern_too_short, SetPatternActivity.MIN_PATTERN_SIZE), message(set));
        // The first long enough draw is the pattern; the next draw must repeat it.
        draw(set, 0, 3, 6, 7);
        // A different second draw is refused as a wrong pattern.
        draw(set, 0, 3, 6, 8);
        assertEquals(set.getString(R.string.pl_wrong_pattern), message(set));
        // Repeating the first pattern confirms and saves it, and the app goes home.
        draw(set, 0, 3, 6, 7);
        waitForHome();

        // Another device: nothing saved there, the login brings the user's privacy mode (2).
        GlobalInfoCenter.getInstance().clearUserInfo();
        // Clearing both the user info and the saved pattern makes this device look new.
        PatternUtils.clearPattern(RuntimeEnvironment.getApplication());
        logIn("13800000013", "123456");   // loggedIn's password
        waitForHome();

        startApp();
        ConfirmPatternActivity confirm = awaitNext(ConfirmPatternActivity.class);
        // A wrong pattern keeps the user on the confirm screen with a refusal message.
        draw(confirm, 0, 1, 2, 5);
        waitFor("the refusal", () -> message(confirm).startsWith("图案错误"));
        // The pattern set on the first device unlocks here, since the login brought back the
        // privacy mode.
        draw(confirm, 0, 3, 6, 7);
        waitForHome();
    }

    @Test
    public void fingerprintIsOfferedOnlyWhereTheDeviceHasOne() {
        loggedIn("13800000014", "Mia");
        SelectSecurityModeActivity mode = start(SelectSecurityModeActivity.class, null);
        // The shadow behind the system BiometricManager decides what the app is told about the
        // sensor.
        ShadowBiometricManager sensor = Shadow.extract(mode.getSystemService(BiometricManager.class));
        // Without a usable sensor the app shows a message and does not enrol fingerprint.
        sensor.setCanAuthenticate(false);
        Tap.on(mode.findViewById(R.id.login_security_mode_touchid_bg));
        String notUsable = mode.getString(R.string.biometric_not_use);
        waitFor("the no-fingerprint message", () -> notUsable.equals(shownMessage(mode)));

        sensor.setCanAuthenticate(true);
        Tap.on(mode.findViewById(R.id.login_security_mode_touchid_bg));
        // Runs pending main-thread work, so the biometric prompt is open before it is answered.
        ShadowLooper.idleMainLooper();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        waitForHome();
        // Fingerprint mode is saved as privacy mode 1.
        assertEquals(1, GlobalInfoCenter.getInstance().getUserInfo().getIsopenprivacy());
    }
}
