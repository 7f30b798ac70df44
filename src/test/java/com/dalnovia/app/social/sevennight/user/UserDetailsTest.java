/*
 * Drives the profile screen for another user under Robolectric. Each test signs in one account,
 * creates a second account in the stub server's store, opens that account's profile through its
 * ARouter route and clicks through the page. Assertions read the page's views, the store's
 * recorded state (outbox, blocks) or the activity the page started next. The fields me and mei
 * carry the two account ids from meAndMei to the tests, so meAndMei must run before openProfile,
 * which reads mei. Store changes the page must show, such as a friendship, are made before
 * openProfile, while the friend-request test changes level and grants only after the page is open.
 */
package com.dalnovia.app.social.sevennight.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.MainReportActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.WebPagerActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.ChatActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDetailsActivity;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class UserDetailsTest extends UserTestBase {

    /**
     * Ids of the signed-in account and of the profiled account; both are set by meAndMei and are
     * zero until it runs.
     */
    private int me;
    private int mei;

    /** Signed in as a man, with Mei's account on the server. */
    private void meAndMei() {
        me = loggedIn("13800000021", "Lin");
        mei = store().createAccount("13800000022", "x", 0, "Mei");
        // Vocation and the comma-separated free time are what showsProfileAndTags later finds as
        // the job text and as a tag.
        store().setField(mei, "vocation", "律师");
        store().setField(mei, "freetime", "周末,晚上");
    }

    private UserDetailsActivity profileOfMei() {
        meAndMei();
        return openProfile();
    }

    /** Mei's profile, opened through its route. */
    private UserDetailsActivity openProfile() {
        // The profile id travels as a string extra under trans_id, while the report page later
        // receives it as an int extra under the same key.
        ARouter.getInstance().build("/User/user_details").withString("trans_id", String.valueOf(mei)).navigation();
        UserDetailsActivity page = startNext(UserDetailsActivity.class);
        // Waits until the name view exists and shows the second account's nickname, which means
        // the profile answer has been bound; before that the views the tests read may not hold the
        // server's data yet.
        waitFor("the profile", () -> page.findViewById(R.id.user_fb_name_tv) != null && "Mei".equals(text(page, R.id.user_fb_name_tv)));
        return page;
    }

    @Test
    public void showsProfileAndTags() {
        UserDetailsActivity page = profileOfMei();
        assertEquals("律师", text(page, R.id.view_pop_user_details_2_job));
        assertEquals(String.valueOf(mei), text(page, R.id.view_pop_user_details_2_id));
        // A single free-time entry must appear as its own text view, since withText matches exact
        // text anywhere in the list's subtree.
        assertNotNull(withText(page.findViewById(R.id.user_details_others_rv), "周末"));
    }

    @Test
    public void photoBurnsAfterReading() {
        meAndMei();
        // The viewer's level is raised before the profile loads, so the page is built for that
        // level.
        store().setLevel(me, 1);
        store().addPhoto(mei, "https://images.example/static/avatar/girl2.png");
        UserDetailsActivity page = openProfile();
        RecyclerView rows = page.findViewById(R.id.user_details_others_rv);
        // The photo grid sits inside the last row of the profile list, and its first cell is the
        // one photo added above.
        RecyclerView photos = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.item_user_details_tags_rv);
        View cell = photos.getChildAt(0);
        cell.performClick();
        // Only the class name of the started image browser is checked; the browser itself is never
        // run.
        waitFor("the photo", () -> MNImageBrowserActivity.class.getName().equals(nextStartedClass()));
        // A second of main-looper time runs the delayed work that marks the photo as burnt, and
        // the cell is looked up again only after that.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The grid and cell are fetched again instead of reusing cell, because the adapter may
        // have rebound the row views in the meantime.
        View burnt = ((RecyclerView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.item_user_details_tags_rv))
                .getChildAt(0).findViewById(R.id.item_app_img_tag);
        assertEquals(View.VISIBLE, burnt.getVisibility());
    }

    @Test
    public void addFriendSendsARequestCard() {
        UserDetailsActivity page = profileOfMei();
        store().setLevel(me, 1);
        store().grantFriendAdds(me, 1);
        page.findViewById(R.id.user_details_others_action_btn).performClick();
        // The confirmation message shows the request has finished, and only then is the outbox
        // read.
        waitTicking("the answer", () -> "好友申请已发送".equals(shownMessage(page)));
        boolean carded = false;
        // Each outbox entry of kind chat carries its message encoded twice: row.data is a JSON
        // string whose data field is again a string, which is why parseObject is called twice.
        for (JSONObject o : store().outbox()) {
            if ("chat".equals(o.getString("kind"))) {
                JSONObject message = JSON.parseObject(JSON.parseObject(o.getJSONObject("row").getString("data")).getString("data"));
                // The test passes if any chat message has type 102 and goes from the signed-in
                // account to the profiled one; |= keeps a match found earlier.
                carded |= message.getIntValue("type") == 102 && message.getIntValue("sid") == me && message.getIntValue("rid") == mei;
            }
        }
        assertTrue(carded);
    }

    @Test
    public void addFriendWithoutMembershipOpensTheMembershipPage() {
        UserDetailsActivity page = profileOfMei();
        // With no raised level or friend-add grant, the same button opens the web page instead of
        // sending a request.
        page.findViewById(R.id.user_details_others_action_btn).performClick();
        waitFor("the membership page", () -> WebPagerActivity.class.getName().equals(nextStartedClass()));
    }

    @Test
    public void friendsButtonOpensTheChat() {
        meAndMei();
        // The friendship is stored before the page opens so the action button is built in its
        // friend state.
        store().befriend(me, mei);
        UserDetailsActivity page = openProfile();
        assertEquals("发消息", text(page, R.id.user_details_others_action_btn));
        page.findViewById(R.id.user_details_others_action_btn).performClick();
        ChatActivity chat = startNext(ChatActivity.class);
        // The chat screen receives the target id as a string extra.
        assertEquals(String.valueOf(mei), chat.getIntent().getStringExtra("target_id"));
    }

    @Test
    public void reportOpensTheReportPageForThisUser() {
        profileOfMei().findViewById(R.id.user_details_more_action).performClick();
        // The report button lives in the popup opened by the more action, so it is found among the
        // shown dialogs and not in the activity.
        clickInPopup(R.id.view_pop_user_details_report_btn);
        MainReportActivity report = startNext(MainReportActivity.class);
        assertEquals(mei, report.getIntent().getIntExtra("trans_id", 0));
    }

    @Test
    public void blockPutsTheUserOnTheServersList() {
        UserDetailsActivity page = profileOfMei();
        page.findViewById(R.id.user_details_more_action).performClick();
        clickInPopup(R.id.view_pop_user_details_block_btn);
        // The block is checked in the server store, not on screen.
        waitFor("the block", () -> store().blocks(me).contains(mei));
    }
}
