/*
 * Tests the dates page, the first child page of the home tab, against invitations created in the
 * test store before the home screen starts. The first test loads twelve dates ten at a time,
 * scrolls back to the top with the home button, and filters by province through a wheel dialog.
 * The second signs up to a date and looks for the resulting card in the service chats. The third
 * opens a date's hidden photo in the image browser and waits for the date to be marked open. pass
 * advances the main looper so that delayed steps finish between actions.
 */
package com.dalnovia.app.social.sevennight.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.DateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainDateFragment;
import com.maning.imagebrowserlibrary.MNImageBrowserActivity;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DateTest extends GeneralTestBase {

    /**
     * Creates an invitation by owner with the given remark and images and returns its id; the
     * other arguments stay fixed across the tests, and the second time lies far in the future.
     */
    private int invite(int owner, String remark, String... images) {
        return store().createInvitation(owner, remark, null, "2024-01-01 20:00:00", "2099-01-01 20:00:00", 0, images);
    }

    @Test
    public void datesPageByTenLoadMoreAndFilterByProvince() {
        int wuhan = store().createAccount("13900000011", "x", 0, "Mei");
        store().setCity(wuhan, 420100, "武汉市");
        int shanghai = store().createAccount("13900000012", "x", 0, "Yu");
        store().setCity(shanghai, 310000, "上海");
        // Eleven Wuhan dates plus one in Shanghai make twelve, so a first page of ten leaves two
        // for the second load.
        for (int i = 0; i < 11; i++) invite(wuhan, "dinner " + i);
        invite(shanghai, "coffee");
        // The viewer signs in only after the data exists: a man (sex 1) at level 3.
        user("13900000001", "Lin", 1, 3);

        HomeActivity home = start(HomeActivity.class, null);
        MainDateFragment dates = page(home, 0);
        waitFor("the first page", () -> rows(dates.getView(), R.id.refresh_rv).size() == 10);

        ((SmartRefreshLayout) dates.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // Time passes around each load so the refresh layout's animation and delayed steps can
        // finish before the next check.
        pass(1000);
        waitFor("the second page", () -> rows(dates.getView(), R.id.refresh_rv).size() == 12);
        pass(1000);
        ((SmartRefreshLayout) dates.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        pass(1000);
        RecyclerView list = dates.getView().findViewById(R.id.refresh_rv);
        // The end of the list is shown by the adapter's footer, so a footer count of 1 marks it.
        waitFor("the end of the list", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayoutCount() == 1);

        // After a scroll to the last row the list can scroll up; after the floating button and
        // 2000 ms it must be back at the top.
        list.scrollToPosition(11);
        pass(100);
        assertTrue(list.canScrollVertically(-1));
        home.findViewById(R.id.home_refresh_fb).performClick();   // back to the top
        pass(2000);
        assertTrue(!list.canScrollVertically(-1));

        View homePage = home.getTabPage(0).getView();
        homePage.findViewById(R.id.main_date_filter_tv).performClick();
        // The province picker is the first WheelView in the newest dialog.
        WheelView provinces = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WheelView.class);
        assertEquals(1 + 34, provinces.getItemsCount());   // 不限 and every provincial-level division
        provinces.setCurrentItem(17);   // 湖北
        clickInDialog(R.id.btnConfirm);
        // Hubei holds the eleven Wuhan dates, so the filtered first page again has ten rows, the
        // first in 武汉市, and Shanghai's date is left out.
        waitFor("Hubei's dates only", () -> rows(dates.getView(), R.id.refresh_rv).size() == 10
                && ((DateEntity) rows(dates.getView(), R.id.refresh_rv).get(0)).getCitystr().equals("武汉市"));
        assertEquals("湖北", ((TextView) homePage.findViewById(R.id.main_date_filter_tv)).getText().toString());
        // The chosen province's id, 420000, is kept in Hawk under jx_current_address_id.
        assertEquals(Integer.valueOf(420000), Hawk.get("jx_current_address_id"));
    }

    @Test
    public void signingUpToADateSendsItToTheService() {
        int mei = store().createAccount("13900000011", "x", 0, "Mei");
        int date = invite(mei, "dinner");
        user("13900000001", "Lin", 1, 3);
        HomeActivity home = start(HomeActivity.class, null);
        MainDateFragment dates = page(home, 0);
        waitFor("the date", () -> rows(dates.getView(), R.id.refresh_rv).size() == 1);

        row(dates.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_main_date_sign).performClick();
        clickInDialog(R.id.view_pop_confirm_btn);   // 确认报名吗？
        // Success is shown on home as the app_request_success string.
        String done = home.getString(R.string.app_request_success);
        waitFor("the sign-up", () -> done.equals(shownMessage(home)));
        // The sign-up must also leave, in the service chats, a card of type 103 whose ext holds
        // this invitation's id.
        assertTrue(serviceChats().stream().anyMatch(m -> m.getIntValue("type") == 103
                && m.getJSONObject("ext").getIntValue("invitationid") == date));
    }

    @Test
    public void aMemberSeesADatesPhotoOnce() {
        int mei = store().createAccount("13900000011", "x", 0, "Mei");
        String photo = "https://images.example/static/avatar/girl1.png";
        invite(mei, "dinner", photo, "https://images.example/static/avatar/girl2.png");
        user("13900000001", "Lin", 1, 3);
        HomeActivity home = start(HomeActivity.class, null);
        MainDateFragment dates = page(home, 0);
        waitFor("the date", () -> rows(dates.getView(), R.id.refresh_rv).size() == 1);
        // Before it is opened, the date's image list lacks the original URL.
        assertTrue(!((DateEntity) rows(dates.getView(), R.id.refresh_rv).get(0)).getImages().contains(photo));   // blurred

        View photos = row(dates.getView(), R.id.refresh_rv, 0).findViewById(R.id.item_main_date_imgs_rv);
        row(photos, R.id.item_main_date_imgs_rv, 0).findViewById(R.id.item_app_img).performClick();
        // Clicking the first photo starts the image browser, which startNext launches.
        MNImageBrowserActivity browser = startNext(MNImageBrowserActivity.class);
        browser.findViewById(R.id.item_app_img_tag).performClick();   // the mask
        pass(1000);
        // The wait reads isOpen on the entity the dates list holds, after the mask tap and 1000 ms
        // have passed.
        waitFor("the photo opened", () -> ((DateEntity) rows(dates.getView(), R.id.refresh_rv).get(0)).isOpen());
    }
}
