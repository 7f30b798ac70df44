/*
 * Checks the app's ARouter route table and two navigations through it. everyPathResolvesToItsClass
 * completes a Postcard for each path in ROUTES and compares the destination class, while the other
 * two tests drive real screens under Robolectric. In those, a click or navigation() only records
 * an intent; startNext from AppTestBase then asserts that intent's class and starts that activity
 * with the same intent. So each screen must be started before the next click on it can be checked.
 * One test hands an object by path to the settings screen and follows it to the alert screen; the
 * other opens the privacy page from the login screen.
 */
package com.dalnovia.app.social.sevennight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.MainFeedbackCommentActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.MainReportActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.WebPagerActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainDateFragment;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainFeedbackFragment;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainReverseFragment;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.AgreementActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.ForgetPwActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginVerificationCodeActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.PerfectInfoActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.SetPasswordActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.ChatActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.VideoAudioCallActivity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.CheckWechatActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserBlocksActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserCollectionActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDepositActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDetailsActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDocActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserFeedBackActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityBindPhoneActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityBindPhoneStep2Activity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecurityModifyPwdActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingAlertActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSecuritySettingProtectActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSelectAvatarActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSercurityRecActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserVipNumberActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.MyFavoriteFragment;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity.GuideActivity;

import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Inherits from AppTestBase the per-test server reset, the cleared tap state and the teardown of
 * every activity started through start or startNext.
 */
public class RoutesTest extends AppTestBase {

    /** Every path the app navigates to, with the class it must open. */
    private static final Object[][] ROUTES = {
            {"/Main/home", HomeActivity.class},
            {"/Main/dating", MainDateFragment.class},
            {"/Main/reverse", MainReverseFragment.class},
            {"/Main/feedback", MainFeedbackFragment.class},
            {"/Main/feedback_comment", MainFeedbackCommentActivity.class},
            {"/Main/report", MainReportActivity.class},
            {"/Main/web_pager", WebPagerActivity.class},
            {"/Message/chat_activity", ChatActivity.class},
            {"/Message/video_audio_activity", VideoAudioCallActivity.class},
            {"/User/deposit", UserDepositActivity.class},
            {"/User/user_blocks", UserBlocksActivity.class},
            {"/User/user_collection", UserCollectionActivity.class},
            {"/User/user_details", UserDetailsActivity.class},
            {"/User/user_doc", UserDocActivity.class},
            {"/User/user_favorite", MyFavoriteFragment.class},
            {"/User/user_feedback", UserFeedBackActivity.class},
            {"/User/user_security", UserSecurityActivity.class},
            {"/User/user_security/bind_phone", UserSecurityBindPhoneActivity.class},
            {"/User/user_security/modify", UserSecurityModifyPwdActivity.class},
            {"/User/user_security/rec", UserSercurityRecActivity.class},
            {"/User/user_security/setting", UserSecuritySettingActivity.class},
            {"/User/user_security/setting/alert", UserSecuritySettingAlertActivity.class},
            {"/User/user_security/setting/project", UserSecuritySettingProtectActivity.class},
            {"/User/user_security/update_phone", UserSecurityBindPhoneStep2Activity.class},
            {"/User/user_select_avatar", UserSelectAvatarActivity.class},
            {"/User/user_wechat", CheckWechatActivity.class},
            {"/User/vipnumber", UserVipNumberActivity.class},
            {"/login/agreement", AgreementActivity.class},
            {"/login/forget_pw", ForgetPwActivity.class},
            {"/login/password", LoginPasswordActivity.class},
            {"/login/perfect_info", PerfectInfoActivity.class},
            {"/login/setPw", SetPasswordActivity.class},
            {"/login/verificationCode", LoginVerificationCodeActivity.class},
            {"/welcome/guide", GuideActivity.class},
    };

    /**
     * The table is only checked by lookup, so nothing is started and no server reply is needed.
     */
    @Test
    public void everyPathResolvesToItsClass() {
        // Each ROUTES entry is a {path, class} pair; the casts below rely on that shape, and
        // adding a route means adding a pair here.
        for (Object[] route : ROUTES) {
            // build only makes a Postcard from the path; its destination stays unset until
            // completion looks the path up in the route tables ARouter loaded when the app
            // started.
            Postcard card = ARouter.getInstance().build((String) route[0]);
            LogisticsCenter.completion(card);
            // The path is the failure message, so a broken route is named. Fragments are compared
            // the same way as activities, since the destination is a class of either kind.
            assertEquals((String) route[0], route[1], card.getDestination());
        }
    }

    /**
     * The two values set below are what the assertions on both screens depend on; with them the
     * settings switch and both forbid switches on the alert screen are expected to be checked.
     */
    @Test
    public void objectHandedOnByPathReachesTheSettingsAndTheAlertScreen() {
        UserInfoEntity me = new UserInfoEntity();
        me.setFriendviewimg(2);
        me.setIspush(1);
        // navigation() with no context starts from the application, and Robolectric records the
        // intent instead of opening a screen, so startNext picks it up. The extras put by
        // withObject travel in that intent.
        ARouter.getInstance().build("/User/user_security/setting").withObject("trans_value", me).navigation();
        UserSecuritySettingActivity settings = startNext(UserSecuritySettingActivity.class);
        assertTrue(((CheckBox) settings.findViewById(R.id.view_user_profile_edit_part_switch)).isChecked());

        // The click on the alert row should start UserSecuritySettingAlertActivity; startNext
        // fails if the app asked for any other class or for none.
        settings.findViewById(R.id.user_security_setting_alert).performClick();
        UserSecuritySettingAlertActivity alert = startNext(UserSecuritySettingAlertActivity.class);
        // Both rows reuse one layout, so the switch is looked up under each row's id. A
        // findViewById on the activity alone would return only the first row's switch.
        CheckBox all = alert.findViewById(R.id.user_security_setting_forbid_all)
                .findViewById(R.id.view_user_profile_edit_part_switch);
        CheckBox chat = alert.findViewById(R.id.user_security_setting_forbid_chat)
                .findViewById(R.id.view_user_profile_edit_part_switch);
        assertTrue(all.isChecked());
        // The chat switch must be checked and also disabled, so the user cannot toggle it on this
        // screen in this state.
        assertTrue(chat.isChecked() && !chat.isEnabled());
    }

    @Test
    public void privacyLinkOnTheLoginScreenShowsThePrivacyPolicy() throws IOException {
        // A null intent lets Robolectric build a default one, as a plain launch of the login
        // screen would have.
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        login.findViewById(R.id.login_propmt_tv2).performClick();
        AgreementActivity page = startNext(AgreementActivity.class);
        // The page is expected to set its WebView directly as the content view; if the WebView is
        // wrapped in another layout, the cast fails here.
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Robolectric does not render pages; the shadow only records the last URL passed to
        // loadUrl, which is compared here.
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
        // The loaded URL says nothing about what the file holds, so the asset is also read from
        // the packaged assets and checked for its text. try-with-resources closes the stream even
        // when the assertion fails.
        try (InputStream in = page.getAssets().open("privacy.html")) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("privacy policy"));
        }
    }
}
