/*
 * Tests the collection, feedback, gallery and service-id pages of the user area against the test
 * store. Each test signs a user in and seeds the store with accounts, invitations, follows or
 * photos. It then opens a page by its route or by an explicit intent and polls until the screen
 * shows the seeded data. Finally it checks the screen, the clipboard or what the store recorded.
 */
package com.dalnovia.app.social.sevennight.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.CheckWechatActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserCollectionActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserFeedBackActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserGalleryDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CollectionAndFeedbackTest extends UserTestBase {

    @Test
    public void collectionListsTheDatesSignedUpFor() {
        int uid = loggedIn("13800000061", "Lin");
        int mei = store().createAccount("13800000062", "x", 0, "Mei");
        // The date and the coffee invitation share owner, place and times, so the second one
        // differs from the first only in that it is never signed up for.
        int date = store().createInvitation(mei, "周末看海", "三亚", "2030-01-01 10:00:00", "2030-01-02 10:00:00", 0);
        store().createInvitation(mei, "喝咖啡", "三亚", "2030-01-01 10:00:00", "2030-01-02 10:00:00", 0);
        store().signUp(uid, date);
        UserCollectionActivity page = open("/User/user_collection", UserCollectionActivity.class);
        View pager = page.findViewById(R.id.view_pager);
        // Absence of the second title is checked only after the first has appeared, so an empty or
        // still-loading pager cannot make the assertion pass.
        waitFor("the date", () -> withText(pager, "周末看海") != null);
        assertEquals(null, withText(pager, "喝咖啡"));
    }

    @Test
    public void favouritesListAndUnfollow() {
        int uid = loggedIn("13800000063", "Lin");
        int mei = store().createAccount("13800000064", "x", 0, "Mei");
        store().follow(uid, mei);
        UserCollectionActivity page = open("/User/user_collection", UserCollectionActivity.class);
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page index 1 of the collection pager holds the favourites list; with a single follow,
        // Mei is the first row.
        RecyclerView list = page.findViewById(R.id.user_favorite_rv);
        waitFor("the favourite", () -> withText(list, "Mei") != null);
        // The row's action button unfollows, and the test waits on the store's follow list rather
        // than on the screen.
        list.getChildAt(0).findViewById(R.id.user_fb_action_btn).performClick();
        waitFor("the unfollow", () -> store().follows(uid).isEmpty());
    }

    @Test
    public void feedbackWithPhotosIsSent() {
        loggedIn("13800000065", "Lin");
        UserFeedBackActivity page = open("/User/user_feedback", UserFeedBackActivity.class);
        ((EditText) page.findViewById(R.id.main_feedback_input_ed)).setText("闪退了");
        ((EditText) page.findViewById(R.id.main_feedback_contact_ed)).setText("13800000065");
        RecyclerView gallery = page.findViewById(R.id.main_feedback_gallery_rv);
        // The gallery starts with one child, the empty slot whose click offers a choice of source
        // in a popup.
        gallery.getChildAt(0).findViewById(R.id.item_galley_empty_img).performClick();
        clickInPopup(R.id.view_select_gallery_photo_btn);
        choosePictures(page, picture("a"), picture("b"));
        // Two chosen pictures plus the empty slot make three children, and the popup being gone
        // marks both uploads as finished.
        waitTicking("two uploads", () -> gallery.getChildCount() == 3 && !popupShowing());
        gallery.getChildAt(0).findViewById(R.id.item_galley_full_action_img).performClick();
        // After the first photo is removed, the empty slot's counter reads "1/4": one photo held
        // out of four.
        waitFor("one photo left", () -> "1/4".equals(text(page, R.id.item_galley_empty_count)));
        page.findViewById(R.id.main_feedback_submit_btn).performClick();
        waitFor("the feedback", () -> store().feedback().size() == 1);
        JSONObject f = store().feedback().get(0);
        assertEquals("闪退了", f.getString("content"));
        assertEquals("13800000065", f.getString("contact"));
        // Only one image remains after the removal, so the submitted feedback carries exactly one
        // URL.
        assertEquals(1, f.getJSONArray("images").size());
        assertTrue(store().hasFile(f.getJSONArray("images").getString(0).substring("https://images.example/".length())));
    }

    /**
     * Builds the gallery page's intent from an id and a type. Below, type 2 is used with a photo
     * id and type 1 with an invitation id. trans_extra is always the same avatar URL.
     */
    private UserGalleryDetailsActivity gallery(String id, int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserGalleryDetailsActivity.class)
                .putExtra("trans_id", id).putExtra("trans_value", type).putExtra("trans_extra", "https://images.example/static/avatar/girl1.png");
        return start(UserGalleryDetailsActivity.class, intent);
    }

    @Test
    public void galleryShowsAPhotoForItsSecondsThenCloses() {
        loggedIn("13800000066", "Lin");
        int mei = store().createAccount("13800000067", "x", 0, "Mei");
        int photo = store().addPhoto(mei, "https://images.example/static/avatar/girl2.png");
        // userId looks up the same phone that loggedIn used, so this raises the viewer's own level
        // before the page opens.
        store().setLevel(store().userId("13800000066"), 1);
        UserGalleryDetailsActivity page = gallery(String.valueOf(photo), 2);
        waitFor("the countdown", () -> text(page, R.id.user_gallery_countdown_tv).contains("5"));
        // waitTicking lets the countdown run out until the page finishes itself.
        waitTicking("the close", page::isFinishing);
    }

    @Test
    public void dateInvitePhotoBurnsAfterOneView() {
        int uid = loggedIn("13800000068", "Lin");
        store().setLevel(uid, 1);
        int mei = store().createAccount("13800000069", "x", 0, "Mei");
        int date = store().createInvitation(mei, "看海", "三亚", "2030-01-01 10:00:00", "2030-01-02 10:00:00", 0,
                "https://images.example/static/avatar/girl3.png");
        UserGalleryDetailsActivity first = gallery(String.valueOf(date), 1);
        waitFor("the countdown", () -> text(first, R.id.user_gallery_countdown_tv).contains("5"));
        // The first view must have shown its countdown before the page is finished, so that the
        // photo counts as viewed.
        first.finish();
        UserGalleryDetailsActivity again = gallery(String.valueOf(date), 1);
        // Reopening the same invitation photo must end in the popup with this refusal text instead
        // of a countdown.
        waitFor("the refusal", () -> popupShowing() && withText(popup(), "照片已焚毁") != null);
    }

    @Test
    public void wechatCheckShowsAndCopiesTheServiceId() {
        loggedIn("13800000070", "Lin");
        CheckWechatActivity page = open("/User/user_wechat", CheckWechatActivity.class);
        // The shown id is "kefu" followed by the seeded service account's id; a service id of
        // 10001 would give "kefu10001".
        String expected = "kefu" + store().serviceId();
        waitFor("the service id", () -> expected.equals(text(page, R.id.check_wechat_info_tv)));
        page.findViewById(R.id.check_wechat_cp_btn).performClick();
        ClipboardManager clip = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(expected, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
