/*
 * Tests the share sheet on the "me" page of a signed-in user, hosted alone in a plain activity.
 * The tests copy the link, send it by SMS, and send it to the WeChat class, whose success answer
 * must show up as a message. startOnMeTab must run before openShareSheet, because it sets the host
 * field and waits for the share entries the sheet is built from. The last test checks that both
 * WeChat callback activities finish when started with an intent that carries no WeChat data.
 */
package com.dalnovia.app.social.sevennight.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.UserCenterFragment;
import com.galnevo.night7.wxapi.WXEntryActivity;
import com.galnevo.night7.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ShareTest extends AppTestBase {

    /**
     * Set by startOnMeTab; the share row, the clipboard and the shown messages are all reached
     * through it.
     */
    private AppCompatActivity host;

    /** The "me" tab's share row opens the share sheet (once the share entries have come). */
    private Dialog openShareSheet() {
        // The dialog shown before the click is kept, so the assertion can tell a newly opened
        // sheet from an earlier one, as when the sheet is opened a second time in the same test.
        Dialog before = ShadowDialog.getLatestDialog();
        host.findViewById(R.id.user_setting_share).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no share sheet", sheet != null && sheet != before && sheet.isShowing());
        return sheet;
    }

    /** The "me" page (the home screen's third tab) on its own, for a signed-in user. */
    private void startOnMeTab() {
        loggedIn("13800000021", "Bo");
        host = start(AppCompatActivity.class, null);
        UserCenterFragment me = UserCenterFragment.newInstance();
        // commitNow attaches the fragment synchronously, so its views exist for the lookups that
        // follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // shareEntitys is private and read by reflection; the share row is clicked only once it is
        // set.
        waitFor("the share entries", () -> ReflectionHelpers.getField(me, "shareEntitys") != null);
    }

    @Test
    public void copyLinkAndSmsCarryTheShareLink() {
        startOnMeTab();
        openShareSheet().findViewById(R.id.view_pop_share_link_container).performClick();
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy action leaves the link as the text of the clip's first item.
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(link, link.startsWith("https://") && link.contains("/v1/share/invite?uid="));
        waitFor("the copied notice", () -> "复制链接成功".equals(shownMessage(host)));

        openShareSheet().findViewById(R.id.view_pop_share_message_container).performClick();
        // SMS goes out as an activity start, taken from the application's queue of started
        // activities.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // the sheet offers one of the server's share entries, picked at random: its text, then its link
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, body.matches("[^\\n]+\\n下载地址:\\nhttps://\\S+/v1/share/invite\\?uid=\\d+&n=\\d+"));
    }

    @Test
    public void weChatShareResultReachesTheMeTab() {
        WeChat.install();
        startOnMeTab();
        openShareSheet().findViewById(R.id.view_pop_share_wechat_container).performClick();
        Intent[] request = new Intent[1];
        waitFor("the request to WeChat", () -> (request[0] = WeChat.request()) != null);
        // The request is rebuilt from the intent's extras to check that it targets the session
        // scene.
        SendMessageToWX.Req req = new SendMessageToWX.Req(request[0].getExtras());
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);

        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        // The response carries the request's transaction back, as WeChat's answer to that request
        // would.
        resp.transaction = req.transaction;
        WeChat.answer(resp, ".wxapi.WXEntryActivity");
        // WeChat.answer leaves the callback start queued, and startNext runs it so it can hand the
        // result on.
        startNext(WXEntryActivity.class);
        waitFor("the share message", () -> "分享成功.".equals(shownMessage(host)));
    }

    @Test
    public void weChatCallbackScreensCloseOnAnIntentNotFromWeChat() {
        // A bare Intent has no WeChat extras, so each callback activity must already be finishing
        // after it starts.
        assertTrue(start(WXEntryActivity.class, new Intent()).isFinishing());
        assertTrue(start(WXPayEntryActivity.class, new Intent()).isFinishing());
    }
}
