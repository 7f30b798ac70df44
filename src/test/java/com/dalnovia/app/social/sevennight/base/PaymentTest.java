/*
 * Drives the deposit flow against the test store. chooseTopUp opens the deposit screen, its top-up
 * sheet and the first offer's pay button, and each test then picks a pay channel in the newest
 * dialog. The Alipay case checks the one order stored for the user and the result dialog. The
 * WeChat case reads the request the app handed to the WeChat class, answers it with a success
 * response through the SDK's channel, and waits for the success dialog. text flattens a dialog's
 * visible text so the waits can match on it.
 */
package com.dalnovia.app.social.sevennight.base;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDepositActivity;
import com.galnevo.night7.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class PaymentTest extends AppTestBase {

    /** Opens the deposit screen, then its top-up sheet, and takes the first offer to the pay-channel popup. */
    private UserDepositActivity chooseTopUp() {
        UserDepositActivity deposit = start(UserDepositActivity.class, null);
        // mBottomInvestLayout is private, so it is read by reflection; the plus button is clicked
        // only after it is set, that is, after the offers have arrived.
        waitFor("the offers", () -> ReflectionHelpers.getField(deposit, "mBottomInvestLayout") != null);
        deposit.findViewById(R.id.tl_action_plus).performClick();
        // The top-up sheet is the dialog shown last after the click, so its pay button is found
        // through getLatestDialog; the pay-channel popup it opens then becomes the newest dialog
        // for the caller.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_deposit_invest_do_btn).performClick();
        return deposit;
    }

    @Test
    public void alipayDepositIsOrderedAndAnsweredUnpaid() {
        int uid = loggedIn("13800000011", "Ann");
        chooseTopUp();
        ShadowDialog.getLatestDialog().findViewById(R.id.ali_pay_icon_layout).performClick();
        // The order counts below are read only after the result dialog appears.
        waitFor("the pay result", () -> text(ShadowDialog.getLatestDialog()).contains("支付失败"));
        List<JSONObject> orders = store().orders(uid);
        // The Alipay choice must store exactly one order, with paymenttype 1, and leave its status
        // unpaid.
        assertEquals(1, orders.size());
        assertEquals(1, orders.get(0).getIntValue("paymenttype"));
        assertEquals("unpaid", orders.get(0).getString("status"));
    }

    @Test
    public void weChatPayOrderGoesToWeChatAndItsAnswerReachesTheDepositScreen() {
        WeChat.install();
        int uid = loggedIn("13800000012", "Bea");
        chooseTopUp();
        ShadowDialog.getLatestDialog().findViewById(R.id.wx_pay_icon_layout).performClick();
        // The one-slot array lets the lambda keep the intent it fetched, because WeChat.request()
        // takes the intent off the started-activity queue, and a second call would not return it
        // again.
        Intent[] request = new Intent[1];
        waitFor("the request to WeChat", () -> (request[0] = WeChat.request()) != null);
        PayReq req = new PayReq();
        req.fromBundle(request[0].getExtras());
        // Ties the WeChat request to the stored order: the prepay id must be the user's first
        // order number with "wx" in front.
        assertEquals("wx" + store().orders(uid).get(0).getString("orderno"), req.prepayId);

        PayResp resp = new PayResp();
        resp.errCode = 0;
        // The answer echoes the request's prepay id, as WeChat's reply to this request would.
        resp.prepayId = req.prepayId;
        WeChat.answer(resp, ".wxapi.WXPayEntryActivity");
        // The SDK's send leaves the callback activity's start queued; startNext launches it so it
        // can pass the response on.
        startNext(WXPayEntryActivity.class);
        waitFor("the pay result", () -> text(ShadowDialog.getLatestDialog()).contains("支付成功"));
    }

    /**
     * Returns the text of every TextView under the dialog's window, one per line, or an empty
     * string when the dialog is null or not showing; a dialog with a title and one button gives
     * "title\nbutton\n".
     */
    static String text(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    /**
     * Walks the tree depth first, children in index order, so text comes out in layout order.
     */
    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
