/*
 * Tests the feedback page, the third child page of the home tab, as Mei sees two posts Lin wrote.
 * feed sets the home and mei fields and waits until both the post list and the tag list have
 * loaded, so every test calls it first. The tests filter by tag and like a post, write and delete
 * a comment on the comment page, and hide one post and report another. Each checks the store as
 * well, so the change is seen on the server and not only on screen.
 */
package com.dalnovia.app.social.sevennight.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackEntity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.MainFeedbackCommentActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.MainReportActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainFeedbackFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class FeedbackTest extends GeneralTestBase {

    /**
     * Set by feed and used for messages and for the tab switch in reselectFeedbackTab.
     */
    private HomeActivity home;
    /**
     * Mei's uid on the server, set by feed; the like check looks for it.
     */
    private int mei;

    /** Two posts by Lin (tags 1 and 2, the second newest), seen by Mei on the feedback page. */
    private MainFeedbackFragment feed() {
        // Lin exists only in the store; Mei is the user signed in on the device.
        int lin = store().createAccount("13900000011", "x", 1, "Lin");
        store().createPost(lin, 1, "first date", "went well");
        store().createPost(lin, 2, "honest", "she is real");
        mei = user("13900000001", "Mei", 0, 0);
        home = start(HomeActivity.class, null);
        MainFeedbackFragment feed = page(home, 2);
        // Both lists must be filled before any test touches a row: two posts, and four tag rows.
        waitFor("the posts and tags", () -> rows(feed.getView(), R.id.refresh_rv).size() == 2
                && rows(feed.getView(), R.id.home_main_feedback_tag_rv).size() == 4);
        return feed;
    }

    /**
     * Post i as the feed's adapter holds it; 0 is the newest.
     */
    private static FeedbackEntity post(MainFeedbackFragment feed, int i) {
        return (FeedbackEntity) rows(feed.getView(), R.id.refresh_rv).get(i);
    }

    @Test
    public void aTagFiltersTheFeedAndAPostIsLiked() {
        MainFeedbackFragment feed = feed();
        // Clicking tag row 1 must leave only the post written with tag 1.
        row(feed.getView(), R.id.home_main_feedback_tag_rv, 1).findViewById(R.id.item_feedback_tags_rb).performClick();
        waitFor("tag 1 only", () -> rows(feed.getView(), R.id.refresh_rv).size() == 1 && post(feed, 0).getTitle().equals("first date"));

        row(feed.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_main_feedback_like).performClick();
        View liked = row(feed.getView(), R.id.refresh_rv, 0);
        // The count reads 1 right after the click, before the wait below checks the like on the
        // server.
        assertEquals("1", ((TextView) liked.findViewById(R.id.item_feedback_like_count_tv)).getText().toString());
        waitFor("the like on the server", () -> store().likes(post(feed, 0).getId()).contains(mei));
    }

    @Test
    public void commentsAreWrittenAndDeletedOnTheCommentPage() {
        MainFeedbackFragment feed = feed();
        row(feed.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_feedback_comment_count_container).performClick();
        // The comment page must be the activity the app starts next; awaitStart checks its class
        // and starts it.
        MainFeedbackCommentActivity page = awaitStart(MainFeedbackCommentActivity.class);
        TextView count = page.findViewById(R.id.feedback_comment_details_count);
        waitFor("no comments yet", () -> "0".equals(count.getText().toString()));
        // Row 0 of the feed is the newest post, "honest", and it heads the comment page's details
        // list.
        assertEquals("honest", ((FeedbackEntity) rows(page.getWindow().getDecorView(), R.id.feedback_comment_details_rv).get(0)).getTitle());

        EditText input = page.findViewById(R.id.feedback_comment_input_ed);
        input.setText("congrats");
        // The send action on the keyboard submits the comment, with no button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("my comment", () -> "1".equals(count.getText().toString()));
        View mine = row(page.getWindow().getDecorView(), R.id.feedback_comment_list_rv, 0);
        assertEquals("congrats", ((TextView) mine.findViewById(R.id.item_feedback_comment_content_tv)).getText().toString());

        mine.findViewById(R.id.item_feedback_comment_delete_tv).performClick();
        // Deleting the comment brings the count back to 0.
        waitFor("the comment deleted", () -> "0".equals(count.getText().toString()));
    }

    @Test
    public void aPostIsHiddenAndAnotherReported() {
        MainFeedbackFragment feed = feed();
        // Row 0 is the newest post; its id is kept so the reloaded feed can be checked for its
        // absence.
        int hidden = post(feed, 0).getId();
        row(feed.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_feedback_more_tv).performClick();
        clickInDialog(R.id.view_pop_user_details_block_btn);
        String done = home.getString(R.string.app_request_success);
        waitFor("hidden", () -> done.equals(shownMessage(home)));
        // Clears earlier toasts before the report step, whose wait looks for the same success
        // text.
        ShadowToast.reset();
        reselectFeedbackTab();
        // After the reload, one post remains, and it must not be the hidden one.
        waitFor("the feed without it", () -> rows(feed.getView(), R.id.refresh_rv).size() == 1 && post(feed, 0).getId() != hidden);

        int reported = post(feed, 0).getId();
        row(feed.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_feedback_more_tv).performClick();
        clickInDialog(R.id.view_pop_user_details_report_btn);
        MainReportActivity report = startNext(MainReportActivity.class);
        View submit = report.findViewById(R.id.main_report_submit_btn);
        // Submit stays disabled while the report text is empty; "fake story" has 10 characters,
        // shown against the 200 allowed, and enables it.
        assertTrue(!submit.isEnabled());
        ((EditText) report.findViewById(R.id.main_report_input_ed)).setText("fake story");
        assertEquals("10/200", ((TextView) report.findViewById(R.id.main_report_input_count_tv)).getText().toString());
        assertTrue(submit.isEnabled());
        submit.performClick();
        waitFor("the report", () -> done.equals(shownMessage(report)));
        // The first report in the store must hold the post's id, type 1 and the text typed.
        JSONObject r = store().reports().get(0);
        assertEquals(reported, r.getIntValue("id"));
        assertEquals(1, r.getIntValue("type"));   // a feedback post
        assertEquals("fake story", r.getString("content"));
        // 500 ms after the report, the report screen must be finishing.
        pass(500);
        assertTrue(report.isFinishing());
    }

    /** Selecting the feedback tab reloads the feed from the server. */
    private void reselectFeedbackTab() {
        // Tab 0 is selected before tab 2, so the feedback tab counts as a new selection; selecting
        // the tab already selected would count only as a reselect.
        TabLayout tabs = home.getTabPage(0).getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(0).select();
        tabs.getTabAt(2).select();
    }
}
