/*
 * Tests the home screen's "mine" tab: the profile header, sharing, opening settings, logout and
 * changing the background. mine starts HomeActivity, selects tab 2 and waits until the header
 * shows the given nickname. It keeps the activity in the home field, which text(int) and the later
 * clicks read, so every test calls mine before them.
 */
package com.dalnovia.app.social.sevennight.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

public class UserCenterTest extends UserTestBase {

    private HomeActivity home;

    /** The "mine" tab of the home screen, once it shows the signed-in user. */
    private HomeActivity mine(String nickname) {
        home = start(HomeActivity.class, null);
        home.selectTab(2);
        waitFor("the profile", () -> nickname.equals(text(R.id.user_center_name_tv)));
        return home;
    }

    /**
     * Reads from home, so it only works once mine has set that field.
     */
    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOwnProfileAndLevel() {
        int uid = loggedIn("13800000011", "Lin");
        store().setLevel(uid, 2);
        mine("Lin");
        // The id line is "ID:" plus the signed-in user's id, and the level text must match
        // UIUserHelper's name for level 2.
        assertEquals("ID:" + uid, text(R.id.user_center_id_tv));
        assertEquals(UIUserHelper.switchToLevelToName(2), text(R.id.view_user_right_level_tv));
    }

    @Test
    public void shareCopiesTheServersInviteLink() {
        int uid = loggedIn("13800000012", "Lin");
        mine("Lin");
        ClipboardManager clip = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each attempt clicks share and then the link entry. A NullPointerException means the
        // entries are not loaded yet, so the attempt is retried until the clipboard holds a clip.
        waitFor("the share entries", () -> {
            home.findViewById(R.id.user_setting_share).performClick();
            try {
                clickInPopup(R.id.view_pop_share_link_container);
            } catch (NullPointerException notYetLoaded) {
                return false;
            }
            return clip.hasPrimaryClip();
        });
        // The copied link comes from the server and must carry this user's id as "uid=".
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("uid=" + uid));
    }

    @Test
    public void settingsOpenWithTheProfile() {
        loggedIn("13800000013", "Lin");
        mine("Lin").findViewById(R.id.user_setting_option).performClick();
        UserSecuritySettingActivity settings = startNext(UserSecuritySettingActivity.class);
        // trans_value carries the profile as JSON, so the nickname appears in it as a "nickname"
        // field.
        assertTrue(settings.getIntent().getStringExtra("trans_value").contains("\"nickname\":\"Lin\""));
    }

    @Test
    public void logoutEndsTheSessionOnServerAndDevice() {
        int uid = loggedIn("13800000014", "Lin");
        mine("Lin").findViewById(R.id.logout_btn).performClick();
        clickInPopup(R.id.tv_confirm);
        // the server's answer comes well within the 500 ms after which the app clears the session
        waitFor("the session ended on the server", () -> !store().signedIn(uid));
        // One second of looper time passes the 500 ms delay, after which the app clears the
        // session and starts the login page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor("the login page", () -> LoginPasswordActivity.class.getName().equals(nextStartedClass()));
        assertFalse(GlobalInfoCenter.getInstance().isLogin());
    }

    @Test
    public void newBackgroundIsCroppedUploadedAndSaved() throws Exception {
        int uid = loggedIn("13800000015", "Lin");
        mine("Lin").findViewById(R.id.user_center_banner_fade_btn).performClick();
        clickInPopup(R.id.view_select_gallery_photo_btn);
        choosePictures(home, picture("beach"));
        // The crop screen never runs. The test reads the output URI UCrop was asked to fill,
        // writes a prepared picture there and returns it as an OK result.
        ShadowActivity.IntentForResult crop = shadowOf(home).getNextStartedActivityForResult();
        Uri out = UCrop.getOutput(crop.intent);
        Files.copy(new File(picture("cropped")).toPath(), new File(out.getPath()).toPath());
        shadowOf(home).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        waitFor("the new background", () -> store().profile(uid).getString("userbg").startsWith("https://images.example/extra/"));
        String key = store().profile(uid).getString("userbg").substring("https://images.example/".length());
        assertTrue(store().hasFile(key));
    }
}
