package com.dalnovia.app.social.sevennight.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.ChatActivity;

import org.junit.Test;

public class ChatTest extends MessageTestBase {

    private static String shownText(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) {
                return t.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void messagesPassBetweenAUserAndTheServiceThroughListAndChat() {
        int self = loggedIn("13800000011", "Lin");
        int service = store().serviceId();
        ChatPeer kf = new ChatPeer(service, store().signIn(service)[0]);
        HomeActivity home = home(self);
        RecyclerView list = home.findViewById(R.id.message_chat_conversation_rv);

        kf.sendText(self, "您好，请问有什么可以帮您");
        await("the service's message on the conversation list",
                () -> "您好，请问有什么可以帮您".equals(shownText(list, R.id.item_msg_content)));
        assertEquals("客服", shownText(list, R.id.item_msg_nickname));

        list.getChildAt(0).performClick();
        ChatActivity chat = start(ChatActivity.class, started(ChatActivity.class));
        await("the message in the chat", () -> showsText(chat, "您好，请问有什么可以帮您"));

        EditText input = chat.findViewById(R.id.message_chat_et);
        input.setText("我想换个约会时间");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await("the user's message at the service", () -> kf.received("我想换个约会时间"));
        assertTrue(showsText(chat, "我想换个约会时间"));

        kf.sendText(self, "好的，已为您改到周六");
        await("the answer in the open chat", () -> showsText(chat, "好的，已为您改到周六"));
        kf.close();
    }
}
