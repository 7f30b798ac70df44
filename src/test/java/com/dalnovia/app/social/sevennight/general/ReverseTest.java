/*
 * Tests the card page of the home screen as seen by a woman whose daily deal is two men. cards()
 * seeds the accounts, logs Mei in, opens tab page 1 and waits until the ViewPager adapter holds
 * two cards. One test follows the refresh tip's action into a service chat. The other likes the
 * first card, sends a friend request, and opens its details page. Results are read from the fake
 * store and from the service chat messages.
 */
package com.dalnovia.app.social.sevennight.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainReverseFragment;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.ChatActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.UserNewDetails2Fragment;

import org.junit.Test;

public class ReverseTest extends GeneralTestBase {

    /**
     * Mei's user id, set by cards(); the follow check reads the follows of this id.
     */
    private int mei;

    /** Mei and the two men the server deals her as today's cards. */
    private MainReverseFragment cards() {
        store().createAccount("13900000011", "x", 1, "Lin");
        store().createAccount("13900000012", "x", 1, "Bo");
        // Mei is created with sex 0 and the two men with sex 1.
        mei = user("13900000001", "Mei", 0, 0);
        HomeActivity home = start(HomeActivity.class, null);
        MainReverseFragment cards = page(home, 1);
        // The cards come from a server answer, so the adapter is null or empty until it arrives.
        waitFor("the cards", () -> {
            ViewPager stack = cards.getView().findViewById(R.id.stack);
            return stack.getAdapter() != null && stack.getAdapter().getCount() == 2;
        });
        return cards;
    }

    /**
     * Takes the ViewPager's i-th child view, which need not match adapter position i.
     */
    private static View card(MainReverseFragment cards, int i) {
        return ((ViewPager) cards.getView().findViewById(R.id.stack)).getChildAt(i);
    }

    @Test
    public void cardsShowTheRefreshTipWhoseActionAsksTheService() {
        MainReverseFragment cards = cards();
        // The tip's text is set once the cards arrive, so it is polled rather than read at once.
        waitFor("the tip", () -> ((TextView) cards.getView().findViewById(R.id.main_reverse_tip_msg)).getText().toString().startsWith("翻牌刷新剩余"));
        TextView action = cards.getView().findViewById(R.id.main_reverse_tip_action);
        assertEquals("联系客服刷新", action.getText().toString());

        action.performClick();
        waitFor("the chat with the service", () -> ChatActivity.class.getName().equals(nextStartedClass()));
        // The refresh request must show up as a message of type 106 in the service chat.
        assertTrue(serviceChats().stream().anyMatch(m -> m.getIntValue("type") == 106));
    }

    @Test
    public void aCardIsLikedBefriendedAndOpened() {
        MainReverseFragment cards = cards();
        View first = card(cards, 0);
        String name = ((TextView) first.findViewById(R.id.item_main_reverse_nickname_tv)).getText().toString();
        // The order of the two cards is not fixed, so the shown nickname decides which account is
        // expected.
        int uid = store().userId("Lin".equals(name) ? "13900000011" : "13900000012");

        first.findViewById(R.id.item_main_reverse_like).performClick();
        // Liking is checked on the server side, as a follow from Mei to that man.
        waitFor("the follow", () -> store().follows(mei).contains(uid));

        first.findViewById(R.id.item_main_reverse_action).performClick();
        clickInDialog(R.id.view_pop_confirm_btn);   // 是否决定加此用户为好友?
        // The friend request must appear as a service chat message of type 102.
        waitFor("the friend request", () -> serviceChats().stream().anyMatch(m -> m.getIntValue("type") == 102));

        first.findViewById(R.id.item_main_reverse_cover_front).performClick();
        // Gives the details page time to be attached after the cover tap before it is checked.
        pass(300);
        UserNewDetails2Fragment details = cards.getDetailsFragment();
        assertTrue(details != null && details.isAdded());
    }
}
