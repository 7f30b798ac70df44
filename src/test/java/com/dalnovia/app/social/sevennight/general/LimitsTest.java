/*
 * Checks that a man without membership is turned away from three actions on the home pages, each
 * time to the membership web page. Mei's invitation and post are seeded first, and the test waits
 * until both lists show their single row. It then taps sign-up (through a confirm dialog), the
 * comment count of the post, and the tag in the photo browser. After each tap it checks the next
 * started intent's page extra.
 */
package com.dalnovia.app.social.sevennight.general;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.WebPagerActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainDateFragment;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainFeedbackFragment;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;

import org.junit.Test;

/** A man without membership is sent to the membership page, named after what he tried. */
public class LimitsTest extends GeneralTestBase {

    /**
     * awaitStarted waits for, and takes, the next started intent, so each call checks exactly one
     * redirect in order.
     */
    private static void assertMembershipPage(String page) {
        Intent next = awaitStarted();
        assertEquals(WebPagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("trans_value"));
    }

    @Test
    public void signingUpCommentingAndSeeingDatePhotosNeedMembership() {
        int mei = store().createAccount("13900000011", "x", 0, "Mei");
        // The end time lies far in the future, so the invitation still counts as open and can be
        // signed up for.
        store().createInvitation(mei, "dinner", null, "2024-01-01 20:00:00", "2099-01-01 20:00:00", 0,
                "https://images.example/static/avatar/girl1.png");
        store().createPost(mei, 1, "first date", "went well");
        user("13900000001", "Lin", 1, 0);
        HomeActivity home = start(HomeActivity.class, null);
        MainDateFragment dates = page(home, 0);
        MainFeedbackFragment feed = page(home, 2);
        // Both lists load independently, so the wait only passes once each holds exactly its one
        // seeded row.
        waitFor("the date and the post", () -> rows(dates.getView(), R.id.refresh_rv).size() == 1
                && rows(feed.getView(), R.id.refresh_rv).size() == 1);

        row(dates.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_main_date_sign).performClick();
        // Sign-up asks for confirmation first; the membership check only happens after confirm.
        clickInDialog(R.id.view_pop_confirm_btn);
        assertMembershipPage("signupinvite_nonvip");

        row(feed.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_feedback_comment_count_container).performClick();
        assertMembershipPage("feedback_nonvip");

        // The photos are a nested list inside the date row.
        View photos = row(dates.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_main_date_imgs_rv);
        // The photo list itself is passed as the root, since findViewById also matches the view it
        // is called on.
        row(photos, R.id.item_main_date_imgs_rv, 0).findViewById(R.id.item_app_img).performClick();
        MNImageBrowserActivity browser = awaitStart(MNImageBrowserActivity.class);
        browser.findViewById(R.id.item_app_img_tag).performClick();
        assertMembershipPage("nonvip");
    }
}
