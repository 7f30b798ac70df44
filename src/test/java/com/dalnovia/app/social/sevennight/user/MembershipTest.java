/*
 * Tests the deposit page's membership levels, diamond spending and recharge sheet, and the VIP log
 * page with its filter. Most tests go through deposit, which signs in a fixed phone, grants
 * diamonds and opens the page. It then waits until the balance shows the grant and the default
 * level's price reads 198. The uid field is set there, or directly by the log test, and later
 * checks against the store read it.
 */
package com.dalnovia.app.social.sevennight.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDepositActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserVipNumberActivity;

import org.junit.Test;

public class MembershipTest extends UserTestBase {

    /**
     * Filled before any store check: by deposit, or by the test that skips it.
     */
    private int uid;

    private UserDepositActivity deposit(int diamonds) {
        uid = loggedIn("13800000051", "Lin");
        store().grantDiamonds(uid, diamonds);
        UserDepositActivity page = open("/User/deposit", UserDepositActivity.class);
        // Both the balance and the default level's price must be loaded before any click, or the
        // tests would act on an empty page.
        waitFor("the balance and levels", () -> String.valueOf(diamonds).equals(text(page, R.id.tl_action_tv))
                && "198".equals(text(page, R.id.user_deposit_count_tv)));
        return page;
    }

    @Test
    public void showsBalanceLevelsAndRights() {
        UserDepositActivity page = deposit(500);
        assertEquals("198", text(page, R.id.user_deposit_count_tv));
        assertEquals("您选择了金牌会员套餐", text(page, R.id.user_deposit_count_desc));
        assertNotNull(withText(page.findViewById(R.id.user_deposit_level_rv), "开通钻石会员"));
        assertNotNull(withText(page.findViewById(R.id.user_deposit_right_rv), "添加好友"));
        assertNotNull(withText(page.findViewById(R.id.user_deposit_right_rv), "3次"));
    }

    @Test
    public void buyingALevelSpendsDiamonds() {
        UserDepositActivity page = deposit(500);
        RecyclerView levels = page.findViewById(R.id.user_deposit_level_rv);
        // Choosing the second level replaces the shown price of 198 with 398.
        levels.getChildAt(1).performClick();
        assertEquals("398", text(page, R.id.user_deposit_count_tv));
        page.findViewById(R.id.user_deposit_sign_up_btn).performClick();
        // 500 granted minus 398 spent leaves 102, and the store's level becomes 2.
        waitFor("the new balance", () -> "102".equals(text(page, R.id.tl_action_tv)));
        assertEquals(2, store().profile(uid).getIntValue("level"));
    }

    @Test
    public void tooFewDiamondsOffersTheRechargeSheet() {
        UserDepositActivity page = deposit(100);
        // 100 diamonds is below the 198 price, so sign-up first asks in a popup, and confirming
        // leads to the recharge sheet with the level still 0.
        page.findViewById(R.id.user_deposit_sign_up_btn).performClick();
        clickInPopup(R.id.tv_confirm);
        assertNotNull(inPopup(R.id.view_deposit_invest_do_btn));
        assertEquals(0, store().profile(uid).getIntValue("level"));
    }

    @Test
    public void rechargeThroughAlipayEndsUnpaid() {
        UserDepositActivity page = deposit(100);
        waitFor("the recharge sheet", () -> {
            try {
                // Clicking plus throws NullPointerException until the page's props are loaded, so
                // the click is retried inside the wait.
                page.findViewById(R.id.tl_action_plus).performClick();
                return popupShowing();
            } catch (NullPointerException propsNotYetLoaded) {
                return false;
            }
        });
        ((RecyclerView) inPopup(R.id.view_deposit_invest_value_rv)).getChildAt(1).performClick();
        clickInPopup(R.id.view_deposit_invest_do_btn);
        clickInPopup(R.id.ali_pay_icon_layout);
        // Paying ends in the failure popup, yet one unpaid order with propsid 2 is recorded and
        // the balance stays at 100.
        waitFor("the payment result", () -> popupShowing() && withText(popup(), "支付失败") != null);
        assertEquals(1, store().orders(uid).size());
        assertEquals(2, store().orders(uid).get(0).getIntValue("propsid"));
        assertEquals("unpaid", store().orders(uid).get(0).getString("status"));
        assertEquals("100", text(page, R.id.tl_action_tv));
    }

    @Test
    public void vipNumberListsTheLogAndFilters() {
        uid = loggedIn("13800000052", "Lin");
        store().log(uid, 3, 1, "开通金牌", uid);
        // This entry's last argument appears after its text as " ID:10007", which the wait below
        // matches.
        store().log(uid, -1, 2, "添加好友 Mei", 10007);
        UserVipNumberActivity page = open("/User/vipnumber", UserVipNumberActivity.class);
        RecyclerView list = page.findViewById(R.id.refresh_rv);
        waitFor("the log", () -> withText(list, "开通金牌") != null && withText(list, "添加好友 Mei ID:10007") != null);
        page.findViewById(R.id.view_vip_number_filter).performClick();
        tap(withText(popup(), "添加好友"));
        // Filtering by this type drops the first entry, while the second stays and shows its -1 as
        // "-1次".
        waitFor("the filtered log", () -> withText(list, "开通金牌") == null);
        assertNotNull(withText(list, "-1次"));
    }
}
