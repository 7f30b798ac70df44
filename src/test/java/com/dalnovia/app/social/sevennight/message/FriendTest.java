/*
 * Covers friends in the messages area: the friend list opened from the messages tab, a friend's
 * chat, and the conversation rows it leaves on the home list. The other user is made a friend
 * through befriend, and their side of the chat is checked through their IM messages, their service
 * chat, or server calls made with a token. Other tests open a profile from the list, remove a
 * friend and confirm the server agrees, show the empty-list message, and ask to see photos, report
 * and block from a chat's menu.
 */
package com.dalnovia.app.social.sevennight.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.MainReportActivity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusLocationMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemConversation;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.ChatActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.MyFriendListActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.ConversationListAdapter;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.FriendListAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDetailsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class FriendTest extends MessageTestBase {

    /**
     * Common prefix for the server calls made directly from these tests.
     */
    private static final String API = "https://api.chatapp.example/v1/";

    /**
     * Searches the adapter's whole data, not just the drawn rows, matching targetId against the
     * user id as a string. It returns null when there is no such conversation.
     */
    private static ItemConversation conversationWith(RecyclerView list, int user) {
        for (ItemConversation item : ((ConversationListAdapter) list.getAdapter()).getData()) {
            if (String.valueOf(user).equals(item.targetId)) {
                return item;
            }
        }
        return null;
    }

    private static View rowOf(RecyclerView list, int user) {
        ItemConversation item = conversationWith(list, user);
        // When no conversation matches, indexOf(null) gives -1, no holder is found and the method
        // returns null. It also returns null while the row is not drawn.
        int position = ((ConversationListAdapter) list.getAdapter()).getData().indexOf(item);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The friend list opened from the messages tab. */
    private MyFriendListActivity friendList(HomeActivity home) {
        home.findViewById(R.id.message_chat_conversation_contact_iv).performClick();
        MyFriendListActivity friends = start(MyFriendListActivity.class, started(MyFriendListActivity.class));
        RecyclerView rows = friends.findViewById(R.id.my_friend_rv);
        // Rows load after the screen starts, so the first holder is awaited before callers use
        // position 0.
        await("the friend in the list", () -> rows.findViewHolderForAdapterPosition(0) != null);
        return friends;
    }

    @Test
    public void aFriendsChatFromTheFriendListSendsALocationAndIsListedByNameThenDeleted() {
        int self = loggedIn("13800000031", "Lin");
        int friend = store().createAccount("13800000032", "x", 0, "Mei");
        String friendToken = store().signIn(friend)[0];
        // Both sides are signed in, because befriend takes a token for each of them.
        befriend(friend, friendToken, self, store().signIn(self)[0]);
        List<AIMPubMessage> atFriend = imMessagesTo(friend);
        HomeActivity home = home(self);
        // The service chat gets a message, so the test can show it does not leak into the friend's
        // chat.
        store().recordChat(self, 1, new JSONObject().fluentPut("contentType", 1).fluentPut("text", "客服的话"));

        MyFriendListActivity friends = friendList(home);
        RecyclerView rows = friends.findViewById(R.id.my_friend_rv);
        assertEquals("Mei", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_my_friend_nickname)).getText().toString());
        // Clicking a friend opens their chat, titled with the friend's name.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ChatActivity chat = start(ChatActivity.class, started(ChatActivity.class));
        assertEquals("Mei", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
        assertFalse("the service's chat stays out of a friend's", showsText(chat, "客服的话"));

        EventBusLocationMessageBean place = new EventBusLocationMessageBean();
        // Type 1 with coordinates and names stands in for the location picker's result. It is
        // expected at the friend as a geo message named after the place.
        place.setType(1);
        place.setmLatitude(31.23);
        place.setmLongitude(121.47);
        place.setAddrName("外滩");
        place.setAddr("中山东一路");
        EventBus.getDefault().post(place);
        await("the location at the friend", () -> atFriend.stream().anyMatch(m ->
                m.content.contentType == AIMMsgContentType.CONTENT_TYPE_GEO && "外滩".equals(m.content.geoContent.locationName)));
        // The friend's reply is addressed to the open chat's session id, so it lands in this chat.
        sendLocation(friend, self, chat.getSessionId());
        await("the friend's location in the open chat", () -> showsLocation(chat));

        // Both screens are closed to bring the home screen's conversation list back.
        chat.finish();
        friends.finish();
        RecyclerView list = home.findViewById(R.id.message_chat_conversation_rv);
        // The row is keyed by the friend's id and must carry their nickname, and below that their
        // server avatar, not a bare id.
        await("the friend's chat on the list, by name", () -> conversationWith(list, friend) != null
                && "Mei".equals(conversationWith(list, friend).userInfo.nickname));
        assertEquals(store().profile(friend).getString("avatarimg"), conversationWith(list, friend).userInfo.avatarimg);
        await("its row drawn", () -> rowOf(list, friend) != null);
        // After a location, the row's preview shows the fixed geo summary string instead of the
        // message text.
        assertEquals(home.getString(R.string.msg_chat_receive_one_geo),
                ((TextView) rowOf(list, friend).findViewById(R.id.item_msg_content)).getText().toString());

        rowOf(list, friend).performClick();
        // Clicking the row opens the chat with the friend's id as the target_id extra.
        assertEquals(String.valueOf(friend), started(ChatActivity.class).getStringExtra("target_id"));

        rowOf(list, friend).performLongClick();
        // A long press opens a dialog whose tv entry deletes the conversation from the list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv).performClick();
        await("the row to go", () -> conversationWith(list, friend) == null);
    }

    @Test
    public void theFriendListOpensAProfileAndRemovesAFriend() {
        int self = loggedIn("13800000033", "Lin");
        int friend = store().createAccount("13800000034", "x", 0, "Mei");
        String selfToken = store().signIn(self)[0];
        befriend(friend, store().signIn(friend)[0], self, selfToken);
        MyFriendListActivity friends = friendList(home(self));
        RecyclerView rows = friends.findViewById(R.id.my_friend_rv);

        // The avatar opens the friend's profile with their id as trans_id.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_my_friend_avatar).performClick();
        assertEquals(String.valueOf(friend), started(UserDetailsActivity.class).getStringExtra("trans_id"));

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_my_friend_remove_tv).performClick();
        // Removal asks for confirmation first; tv_confirm goes ahead with it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        await("the row to go", () -> ((FriendListAdapter) rows.getAdapter()).getData().isEmpty());
        // Once the list is empty, the screen shows the no-friends string.
        assertEquals(friends.getString(R.string.msg_chat_no_have_fri), ((TextView) friends.findViewById(R.id.empty_message_view_tv)).getText().toString());
        // The server's friend list must be empty too, not just the screen.
        assertTrue(api(selfToken, "GET", API + "user/getfriendlist?page=1&limit=10", null).getJSONArray("data").isEmpty());
    }

    @Test
    public void aUserWithNoFriendsSeesTheNoFriendsMessage() {
        int self = loggedIn("13800000037", "Lin");
        home(self).findViewById(R.id.message_chat_conversation_contact_iv).performClick();
        MyFriendListActivity friends = start(MyFriendListActivity.class, started(MyFriendListActivity.class));
        String none = friends.getString(R.string.msg_chat_no_have_fri);
        // The empty view may not exist until loading ends, so it is checked for null before its
        // text is read.
        await("the no-friends message", () -> friends.findViewById(R.id.empty_message_view_tv) != null
                && none.equals(((TextView) friends.findViewById(R.id.empty_message_view_tv)).getText().toString()));
    }

    @Test
    public void aFriendsChatAsksToSeePhotosReportsAndBlocks() {
        int self = loggedIn("13800000035", "Lin");
        int friend = store().createAccount("13800000036", "x", 0, "Mei");
        String selfToken = store().signIn(self)[0];
        String friendToken = store().signIn(friend)[0];
        home(self);
        // Opens the friend's chat directly, with an empty session id and mode 0, without making
        // the users friends.
        ChatActivity chat = openChat(String.valueOf(friend), "", 0);

        chat.findViewById(R.id.chat_sheet_look_pic_tv).performClick();
        // The request reaches the friend as a service-chat entry of type 104 whose sid is this
        // user.
        await("the photo request at the friend", () -> serviceChat(friendToken).stream()
                .anyMatch(c -> c.getIntValue("type") == 104 && c.getIntValue("sid") == self));

        chat.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.chat_report_report_layout).performClick();
        // The menu's report entry opens the report screen with the friend's id as an int extra.
        assertEquals(String.valueOf(friend), String.valueOf(started(MainReportActivity.class).getIntExtra("trans_id", 0)));

        chat.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.chat_report_report_pullblack).performClick();
        // The block list is serialized and searched for the friend's id in quotes, so the id only
        // matches as a whole string value: 7 would match "7" but not "17".
        await("the block on the server", () -> JSON.toJSONString(api(selfToken, "GET",
                "https://api.backend.example/v1/user/getuserblacks", null).get("data")).contains("\"" + friend + "\""));
    }
}
