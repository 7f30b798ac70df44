/*
 * Opens the photo gallery through ComponentQuickStrategy for a date with two photos, seen by a
 * signed-in man. The test then checks the page indicator, checks that tapping the mask tag on the
 * first photo shows its cover view, and checks that a tap on the photo removes the gallery
 * fragment.
 */
package com.dalnovia.app.social.sevennight.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.request.ComponentQuickStrategy;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.DateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainDateFragment;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.UserViewGalleryFragment;

import org.junit.Test;

public class GalleryTest extends GeneralTestBase {

    @Test
    public void theGalleryRevealsADatesPhotoAndClosesOnATap() {
        int mei = store().createAccount("13900000011", "x", 0, "Mei");
        // Two images, so the indicator reads "1/2" on the first page.
        store().createInvitation(mei, "dinner", null, "2024-01-01 20:00:00", "2099-01-01 20:00:00", 0,
                "https://images.example/static/avatar/girl1.png", "https://images.example/static/avatar/girl2.png");
        user("13900000001", "Lin", 1, 3);
        HomeActivity home = start(HomeActivity.class, null);
        MainDateFragment dates = page(home, 0);
        waitFor("the date", () -> rows(dates.getView(), R.id.refresh_rv).size() == 1);
        DateEntity date = (DateEntity) rows(dates.getView(), R.id.refresh_rv).get(0);
        View photos = row(dates.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_main_date_imgs_rv);
        // The first photo's image view in the date row is the view the gallery opens from.
        ImageView frame = row(photos, R.id.item_main_date_imgs_rv, 0).findViewById(R.id.item_app_img);

        // The date's images and its invitation id, as a string, are passed with home and the
        // frame.
        new ComponentQuickStrategy().openGallery(home, frame, 0, 1, date.getImages(), String.valueOf(date.getInvitationid()), false);
        // Lets the fragment transaction and other delayed steps run before the fragment is looked
        // up.
        pass(400);
        // The gallery is found by type among home's fragments; get throws if it was never added.
        UserViewGalleryFragment gallery = (UserViewGalleryFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserViewGalleryFragment).findFirst().get();
        assertEquals("1/2", ((TextView) gallery.getView().findViewById(R.id.user_gallery_indicator_tv)).getText().toString());

        // The ViewPager's first child view holds the first photo's mask tag, cover and photo view.
        View first = ((ViewPager) gallery.getView().findViewById(R.id.user_gallery_vp)).getChildAt(0);
        first.findViewById(R.id.item_app_img_tag).performClick();
        View cover = first.findViewById(R.id.item_user_gallery_photo_cover_view);
        // Waits for the cover view to become visible after the mask tap.
        waitFor("the real photo", () -> cover.getVisibility() == View.VISIBLE);

        View photo = first.findViewById(R.id.item_user_gallery_photo_view);
        // A down and an up at the same point, 50 ms apart and sharing the down time t, form a
        // single tap.
        long t = SystemClock.uptimeMillis();
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        pass(1000);
        // A second later the gallery fragment must no longer be added.
        assertTrue(!gallery.isAdded());
    }
}
