/*
 * Tests the membership web page opened for a named page value. open() logs a man in, starts
 * WebPagerActivity with "feedback_nonvip" and checks that the WebView loaded the bundled index
 * page. One test sends a question to the service chat; the other goes on to the deposit page.
 */
package com.dalnovia.app.social.sevennight.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.WebPagerActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.ChatActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDepositActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WebPagerTest extends GeneralTestBase {

    /**
     * Every test starts here, so each begins from the same page value and the same loaded asset.
     */
    private WebPagerActivity open() {
        user("13900000001", "Lin", 1, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebPagerActivity.class)
                .putExtra("trans_value", "feedback_nonvip");
        WebPagerActivity page = start(WebPagerActivity.class, intent);
        assertEquals("file:///android_asset/7nightPage/index.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        return page;
    }

    @Test
    public void askingTheServiceNamesThePageAndOpensTheChat() {
        WebPagerActivity page = open();
        page.findViewById(R.id.web_ask_btn).performClick();
        waitFor("the chat with the service", () -> ChatActivity.class.getName().equals(nextStartedClass()));
        // The question sent carries the page value, prefixed by the tag "[咨询]", so the service can
        // tell which page it came from.
        assertTrue(serviceChats().stream().anyMatch(m -> "[咨询] feedback_nonvip".equals(m.getString("text"))));
    }

    @Test
    public void openingMembershipGoesToTheDepositPage() {
        WebPagerActivity page = open();
        page.findViewById(R.id.web_open_member_btn).performClick();
        assertEquals(UserDepositActivity.class.getName(), nextStartedClass());
        // The web page closes itself once the deposit page is started.
        assertTrue(page.isFinishing());
    }
}
