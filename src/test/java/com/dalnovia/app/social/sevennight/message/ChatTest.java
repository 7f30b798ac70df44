package com.dalnovia.app.social.sevennight.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.alibaba.fastjson.JSONObject;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ChatMessageType;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusPicMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusVoiceMessageBean;
import com.dalnovia.app.social.sevennight.message.mvp.ui.activity.ChatActivity;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.FaceGifGridViewAdapter;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.FaceGridViewAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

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

    @Test
    public void facesGifsPicturesAndVoiceGoToTheServiceAndAPictureComesBack() throws Exception {
        int self = loggedIn("13800000012", "Lin");
        int service = store().serviceId();
        ChatPeer kf = new ChatPeer(service, store().signIn(service)[0]);
        home(self);
        ChatActivity chat = openChat(String.valueOf(service), "$3$" + self, 1);

        chat.findViewById(R.id.message_chat_face_btn).performClick();
        GridView faces = grid(chat, FaceGridViewAdapter.class);
        faces.performItemClick(null, 0, 0);
        String face = faces.getAdapter().getItem(0).toString();
        chat.findViewById(R.id.chat_face_container_send_tv).performClick();
        await("the face at the service", () -> kf.received(face));

        GridView gifs = grid(chat, FaceGifGridViewAdapter.class);
        gifs.performItemClick(null, 1, 1);
        String gif = gifs.getAdapter().getItem(1).toString();
        await("the GIF at the service", () -> kf.received(gif));
        assertEquals(10, kf.content(gif).getIntValue("contentType"));

        File picture = new File(chat.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EventBusPicMessageBean pic = new EventBusPicMessageBean();
        pic.setPicFilePath(picture.getAbsolutePath());
        EventBus.getDefault().post(pic);
        await("the picture at the service", () -> kf.last(2) != null);
        String pictureUrl = kf.last(2).getString("text");
        assertTrue(pictureUrl, pictureUrl.startsWith("https://images.example/"));

        File voice = new File(chat.getFilesDir(), "voice.amr");
        Files.write(voice.toPath(), "#!AMR\n".getBytes());
        EventBusVoiceMessageBean rec = new EventBusVoiceMessageBean();
        rec.setFileType("voice");
        rec.setFilepath(voice.getAbsolutePath());
        rec.setVoiceTime(3000);
        EventBus.getDefault().post(rec);
        await("the voice at the service", () -> kf.last(3) != null);
        assertEquals(3000, kf.last(3).getJSONObject("ext").getIntValue("duration"));

        kf.send(self, new JSONObject().fluentPut("contentType", 2).fluentPut("text", pictureUrl));
        await("the service's picture, fetched, in the chat", () -> rows(chat).stream().anyMatch(r ->
                r.getMessageType() == ChatMessageType.Picture && !r.isOutGoing() && new File(r.getContent().picUrl).isFile()));
        kf.close();
    }

    private static GridView grid(ChatActivity chat, Class<?> adapterType) {
        GridView[] found = new GridView[1];
        await("the face panel", () -> (found[0] = findGrid(chat.getWindow().getDecorView(), adapterType)) != null);
        return found[0];
    }

    private static GridView findGrid(View view, Class<?> adapterType) {
        if (view instanceof GridView && adapterType.isInstance(((GridView) view).getAdapter())) {
            return (GridView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                GridView g = findGrid(((ViewGroup) view).getChildAt(i), adapterType);
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }
}
