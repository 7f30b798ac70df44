/*
 * Walks the account-security screens. openSettings signs in with a known password and passes the
 * store's profile to the settings route, as the profile editor tests do; openSecurity steps one
 * screen deeper. On every screen reached, titled checks that the toolbar shows that screen's own
 * title string. Tests act through switches, rows and text boxes, then wait for the change to show
 * in the stub store (push flag, blocks, password hash, phone binding) or in the result and
 * messages the screens give back. Screens started for a result are launched by hand from the
 * shadow's recorded intent.
 */
package com.dalnovia.app.social.sevennight.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserBlocksActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityBindPhoneActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityBindPhoneStep2Activity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityModifyPwdActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingAlertActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingProtectActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSercurityRecActivity;
import com.dalnovia.app.social.vectorcore.utils.MD5Util;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import apistub.ApiServer;

public class UserSecurityTest extends UserTestBase {

    private int uid;
    /**
     * Set by openSettings; the second account's id is local to each test that creates it.
     */
    private UserSecuritySettingActivity settings;

    /** Signed in (password 123456); the settings opened through their route with the profile the user centre holds. */
    private void openSettings() {
        uid = loggedIn("13800000041", "Lin");
        // The route takes the profile as an object, so the stored JSON is mapped onto
        // UserInfoEntity first.
        UserInfoEntity entity = new Gson().fromJson(store().profile(uid).toJSONString(), UserInfoEntity.class);
        ARouter.getInstance().build("/User/user_security/setting").withObject("trans_value", entity).navigation();
        settings = startNext(UserSecuritySettingActivity.class);
        titled(settings, R.string.user_security_setting_title);
    }

    /** The screen's toolbar shows its own title (its manifest label), not the app's name. */
    private static void titled(Activity screen, int title) {
        // Compares the title view's text with the resource string for that screen.
        assertEquals(screen.getString(title), text(screen, R.id.tl_title));
    }

    private UserSecurityActivity openSecurity() {
        openSettings();
        settings.findViewById(R.id.user_setting_security).performClick();
        UserSecurityActivity security = startNext(UserSecurityActivity.class);
        titled(security, R.string.user_security_title);
        return security;
    }

    private static CheckBox switchOf(SNIconTextView row) {
        // SNIconTextView rows keep their switch inside an added child view, so the switch is
        // looked up there and not through the activity.
        return row.findAdditionChildView().findViewById(R.id.view_user_profile_edit_part_switch);
    }

    @Test
    public void photoWallSwitchIsSaved() {
        openSettings();
        ((CheckBox) settings.findViewById(R.id.view_user_profile_edit_part_switch)).setChecked(true);
        // settings.findViewById returns the first view with the shared switch id, and the test
        // expects that to be the photo-wall row, saved as friendviewimg 2.
        waitFor("the switch", () -> store().profile(uid).getIntValue("friendviewimg") == 2);
    }

    @Test
    public void alertSwitchesSetPushAndReturnIt() {
        openSettings();
        settings.findViewById(R.id.user_security_setting_alert).performClick();
        // The alert screen was started for a result; starting it by hand with the same intent lets
        // its result be read at the end.
        ShadowActivity.IntentForResult next = shadowOf(settings).getNextStartedActivityForResult();
        UserSecuritySettingAlertActivity alert = start(UserSecuritySettingAlertActivity.class, next.intent);
        titled(alert, R.string.user_security_setting_alert_title);
        switchOf(alert.findViewById(R.id.user_security_setting_forbid_all)).setChecked(false);
        // the switch sends two requests; both are answered before the next one goes, so no late answer overtakes it
        waitFor("alerts on", () -> store().profile(uid).getIntValue("ispush") == 0
                && ArmsUtils.obtainAppComponentFromContext(alert).okHttpClient().dispatcher().runningCallsCount() == 0);
        // With all alerts allowed again, switching off chat alone is expected to give ispush -1.
        switchOf(alert.findViewById(R.id.user_security_setting_forbid_chat)).setChecked(true);
        waitFor("the setting", () -> store().profile(uid).getIntValue("ispush") == -1);
        // finish is called inside the condition so each try sets and reads a fresh result, and the
        // default 9 differs from -1, so a missing extra keeps the wait going.
        waitFor("the answer", () -> {
            alert.finish();
            return shadowOf(alert).getResultIntent().getIntExtra("back_is_push", 9) == -1;
        });
    }

    @Test
    public void privacyPageOpens() {
        openSettings();
        settings.findViewById(R.id.user_security_setting_protect).performClick();
        // Only the title of the privacy screen is checked.
        titled(startNext(UserSecuritySettingProtectActivity.class), R.string.user_security_setting_protect_title);
    }

    @Test
    public void blockListShowsAndUnblocks() {
        openSettings();
        int mei = store().createAccount("13800000042", "x", 0, "Mei");
        // The block is made directly in the store, and the block list screen is opened afterwards
        // so it shows that entry.
        store().block(uid, mei);
        settings.findViewById(R.id.user_setting_block).performClick();
        UserBlocksActivity blocks = startNext(UserBlocksActivity.class);
        titled(blocks, R.string.user_blocks_title);
        RecyclerView list = blocks.findViewById(R.id.user_block_rv);
        waitFor("the list", () -> withText(list, "Mei") != null);
        // The only row is the blocked account, and its action button must leave the store's block
        // list empty.
        list.getChildAt(0).findViewById(R.id.item_user_block_action_btn).performClick();
        waitFor("the unblock", () -> store().blocks(uid).isEmpty());
    }

    @Test
    public void passwordIsChanged() {
        UserSecurityActivity security = openSecurity();
        security.findViewById(R.id.user_security_modify).performClick();
        UserSecurityModifyPwdActivity modify = startNext(UserSecurityModifyPwdActivity.class);
        titled(modify, R.string.user_security_modify_pwd_title);
        typePasswords(modify, "123456", "abc789", "abc789");
        // The store keeps the password as an MD5 hash, so the new password is compared by its
        // hash.
        waitFor("the new password", () -> MD5Util.getMD5Str("abc789").equals(store().passwordMd5(uid)));
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        UserSecurityActivity security = openSecurity();
        security.findViewById(R.id.user_security_modify).performClick();
        UserSecurityModifyPwdActivity modify = startNext(UserSecurityModifyPwdActivity.class);
        typePasswords(modify, "654321", "abc789", "abc789");
        waitTicking("the refusal", () -> "wrong password".equals(shownMessage(modify)));
        // After the refusal the stored hash is still that of the original password.
        assertEquals(MD5Util.getMD5Str("123456"), store().passwordMd5(uid));
    }

    private static void typePasswords(UserSecurityModifyPwdActivity modify, String old, String pw, String again) {
        // Each field is a custom view holding its EditText under view_pwd_eyes_ed, and the fields
        // are filled in the order old, new, repeat.
        int[] fields = {R.id.user_security_old_pwd_ed, R.id.user_security_new_pwd_ed, R.id.user_security_repeat_pwd_ed};
        String[] values = {old, pw, again};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) modify.findViewById(fields[i]).findViewById(R.id.view_pwd_eyes_ed)).setText(values[i]);
        }
        modify.findViewById(R.id.user_security_save_btn).performClick();
    }

    @Test
    public void phoneIsBoundInTwoStepsWithACode() {
        UserSecurityActivity security = openSecurity();
        security.findViewById(R.id.user_security_bind_phone).performClick();
        UserSecurityBindPhoneActivity bind = startNext(UserSecurityBindPhoneActivity.class);
        titled(bind, R.string.user_security_bind_phone_title);
        SNIconTextView row = bind.findViewById(R.id.user_security_bind_phone_tv);
        // The bound number is shown with its middle four digits masked.
        waitFor("the bound number", () -> withText(row, "138****0041") != null);
        row.performClick();
        UserSecurityBindPhoneStep2Activity step2 = startNext(UserSecurityBindPhoneStep2Activity.class);
        titled(step2, R.string.user_security_bind_phone_step2_title);
        ((EditText) step2.findViewById(R.id.user_security_bind_phone_step_2_ed)).setText("13900000099");
        step2.findViewById(R.id.user_security_bind_phone_step_2_send).performClick();
        // Sending makes the stub server keep a code for that number, and ApiServer.lastCode reads
        // it back so the test can type it.
        waitFor("the code", () -> ApiServer.lastCode("13900000099") != null);
        LinearLayout code = step2.findViewById(R.id.login_input_code_ver_input);
        ((EditText) code.getChildAt(0)).setText(ApiServer.lastCode("13900000099"));
        // The test only puts the whole code into the first of the code boxes; the binding is
        // confirmed when the store looks up the new number as this user.
        waitFor("the new number", () -> store().userId("13900000099") == uid);
    }

    @Test
    public void referrerIsSetAndThenShown() {
        UserSecurityActivity security = openSecurity();
        // The referrer must exist in the store before its id is typed.
        int mei = store().createAccount("13800000042", "x", 0, "Mei");
        security.findViewById(R.id.user_security_my_rec).performClick();
        UserSercurityRecActivity rec = startNext(UserSercurityRecActivity.class);
        EditText input = rec.findViewById(R.id.user_security_rec_ed);
        titled(rec, R.string.user_security_rec_title);
        assertEquals("Referrer's user ID", input.getHint().toString());
        // The empty form shows an English hint and accepts numbers only.
        assertEquals(InputType.TYPE_CLASS_NUMBER, input.getInputType());
        input.setText(String.valueOf(mei));
        rec.findViewById(R.id.user_security_save_btn).performClick();
        String done = rec.getString(R.string.app_request_success);
        // The success string from resources is the message that marks the referrer as saved.
        waitFor("the saved referrer", () -> done.equals(shownMessage(rec)));
        security.findViewById(R.id.user_security_my_rec).performClick();
        UserSercurityRecActivity again = startNext(UserSercurityRecActivity.class);
        EditText shown = again.findViewById(R.id.user_security_rec_ed);
        // Opened again, the screen shows the referrer as nickname(id) with the box disabled.
        waitFor("the referrer", () -> ("Mei(" + mei + ")").equals(shown.getText().toString()));
        assertTrue(!shown.isEnabled());
    }
}
