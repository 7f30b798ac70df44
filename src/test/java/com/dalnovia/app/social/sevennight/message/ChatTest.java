/*
 * Runs the chat screens against a local store, with the other party played by a ChatPeer, which is
 * a signed-in second client. Messages flow both ways between the conversation list on the home
 * screen and an open chat: text, faces, GIFs, pictures, voice, camera shots and locations. Other
 * tests page in older history, copy and delete a row, agree to a photo-view request card, and show
 * the service account's side of a new user's chat. Several tests end with close on their peer,
 * which is reached only when every step before it passes.
 */
package com.dalnovia.app.social.sevennight.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

public class ChatTest extends MessageTestBase {

    /**
     * Only the laid-out children of the list are searched, not the adapter's data, so this returns
     * null until a row is drawn. It returns the first row that holds a view with this id.
     */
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
        // The service account is signed in separately, and its token lets the peer send and
        // receive as that account.
        ChatPeer kf = new ChatPeer(service, store().signIn(service)[0]);
        HomeActivity home = home(self);
        RecyclerView list = home.findViewById(R.id.message_chat_conversation_rv);

        // The service writes first, so the user's conversation list gains a row before anything is
        // opened.
        kf.sendText(self, "您好，请问有什么可以帮您");
        await("the service's message on the conversation list",
                () -> "您好，请问有什么可以帮您".equals(shownText(list, R.id.item_msg_content)));
        assertEquals("客服", shownText(list, R.id.item_msg_nickname));

        // Child 0 is the first drawn row, which is the service's conversation because it is the
        // only one.
        list.getChildAt(0).performClick();
        // The click starts the chat through an intent; started picks that intent up and start
        // builds the activity from it.
        ChatActivity chat = start(ChatActivity.class, started(ChatActivity.class));
        await("the message in the chat", () -> showsText(chat, "您好，请问有什么可以帮您"));

        EditText input = chat.findViewById(R.id.message_chat_et);
        input.setText("我想换个约会时间");
        // Sending is driven by the keyboard's send action, not by a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await("the user's message at the service", () -> kf.received("我想换个约会时间"));
        assertTrue(showsText(chat, "我想换个约会时间"));

        // A message arriving while the chat is already open must be shown there as well.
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
        // Opens the service chat directly, skipping the list.
        ChatActivity chat = openChat(String.valueOf(service), "$3$" + self, 1);

        chat.findViewById(R.id.message_chat_face_btn).performClick();
        // The face panel is built after the button is clicked, so grid looks for its GridView by
        // adapter type.
        GridView faces = grid(chat, FaceGridViewAdapter.class);
        faces.performItemClick(null, 0, 0);
        // The expected text is whatever the adapter's first item prints as, so the test does not
        // depend on the face set.
        String face = faces.getAdapter().getItem(0).toString();
        // Picking a face only fills the input; the send button is what sends it.
        chat.findViewById(R.id.chat_face_container_send_tv).performClick();
        await("the face at the service", () -> kf.received(face));

        GridView gifs = grid(chat, FaceGifGridViewAdapter.class);
        // A GIF is sent as soon as it is picked, with no send button, and arrives with contentType
        // 10.
        gifs.performItemClick(null, 1, 1);
        String gif = gifs.getAdapter().getItem(1).toString();
        await("the GIF at the service", () -> kf.received(gif));
        assertEquals(10, kf.content(gif).getIntValue("contentType"));

        File picture = new File(chat.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A real 40 x 30 PNG is written, so the picture path has an actual image file to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        EventBusPicMessageBean pic = new EventBusPicMessageBean();
        pic.setPicFilePath(picture.getAbsolutePath());
        // Posting the bean on the default EventBus stands in for the picker's result that the chat
        // subscribes to.
        EventBus.getDefault().post(pic);
        // last(2) is read for the picture here and last(3) for the voice below; the picture is
        // expected to carry an uploaded URL under the image host.
        await("the picture at the service", () -> kf.last(2) != null);
        String pictureUrl = kf.last(2).getString("text");
        assertTrue(pictureUrl, pictureUrl.startsWith("https://images.example/"));

        File voice = new File(chat.getFilesDir(), "voice.amr");
        // The voice file holds only the AMR header, enough to be a file the chat can send.
        Files.write(voice.toPath(), "#!AMR\n".getBytes());
        EventBusVoiceMessageBean rec = new EventBusVoiceMessageBean();
        rec.setFileType("voice");
        rec.setFilepath(voice.getAbsolutePath());
        rec.setVoiceTime(3000);
        EventBus.getDefault().post(rec);
        await("the voice at the service", () -> kf.last(3) != null);
        // The voice length set as 3000 on the bean is expected back as the ext duration, 3000.
        assertEquals(3000, kf.last(3).getJSONObject("ext").getIntValue("duration"));

        // The service sends back the same uploaded URL as a picture, contentType 2.
        kf.send(self, new JSONObject().fluentPut("contentType", 2).fluentPut("text", pictureUrl));
        // The row only counts once it is incoming and its picUrl names a file that exists, meaning
        // the picture was fetched to local storage.
        await("the service's picture, fetched, in the chat", () -> rows(chat).stream().anyMatch(r ->
                r.getMessageType() == ChatMessageType.Picture && !r.isOutGoing() && new File(r.getContent().picUrl).isFile()));
        kf.close();
    }

    @Test
    public void aSmallPhotoTakenWithTheCameraGoesToTheService() throws Exception {
        int self = loggedIn("13800000017", "Lin");
        int service = store().serviceId();
        ChatPeer kf = new ChatPeer(service, store().signIn(service)[0]);
        home(self);
        ChatActivity chat = openChat(String.valueOf(service), "$3$" + self, 1);
        // The camera entry needs the camera and storage permissions and a camera feature. Without
        // them the capture intent would not be started.
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(chat.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);

        chat.findViewById(R.id.message_chat_plus).performClick();
        // The plus panel is filled in later, so the camera entry is awaited before it is clicked.
        await("the camera entry", () -> chat.findViewById(R.id.fragment_chat_select_camera_layout) != null);
        chat.findViewById(R.id.fragment_chat_select_camera_layout).performClick();
        // Robolectric records the capture intent instead of opening a camera, and the test plays
        // the camera's part.
        ShadowActivity.IntentForResult camera = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera writes the shot into the file behind EXTRA_OUTPUT (files-path "files" -> filesDir).
        File shot = new File(chat.getFilesDir(), output.getPath().substring("/files/".length()));
        try (OutputStream out = new FileOutputStream(shot)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, because the shot is already in the output file.
        shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        await("the photo at the service", () -> kf.last(2) != null);
        assertTrue(kf.last(2).getString("text").startsWith("https://images.example/"));
        kf.close();
    }

    private static GridView grid(ChatActivity chat, Class<?> adapterType) {
        // A one-element array lets the lambda store the grid it found, since a lambda cannot
        // assign a local variable.
        GridView[] found = new GridView[1];
        await("the face panel", () -> (found[0] = findGrid(chat.getWindow().getDecorView(), adapterType)) != null);
        return found[0];
    }

    /**
     * Depth-first search of the view tree that returns the first GridView whose adapter is of this
     * type, or null if none is attached.
     */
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

    @Test
    public void olderMessagesComeWhenPulledAndARowIsCopiedAndDeleted() {
        int self = loggedIn("13800000013", "Lin");
        // Records 25 service messages, numbered 1 to 25 in order.
        for (int i = 1; i <= 25; i++) {
            store().recordChat(self, 1, new com.alibaba.fastjson.JSONObject().fluentPut("contentType", 1).fluentPut("text", "第" + i + "条"));
        }
        ChatActivity chat = openChat(String.valueOf(store().serviceId()), "$3$" + self, 1);
        // Only the newest 20 are loaded at first, oldest first, so the last row is message 25.
        await("the newest page", () -> rows(chat).size() == 20);
        assertEquals("第25条", rows(chat).get(19).getContent().text);

        RecyclerView list = chat.findViewById(R.id.message_chat_rv);
        // The list is brought to its top before the drag, so the upward scroll reaches past the
        // first row and asks for the older page.
        list.scrollToPosition(0);
        await("the list at its top", () -> !list.canScrollVertically(-1));
        list.smoothScrollBy(0, -500);
        // The older 5 are added in front: 20 + 5 = 25, with message 1 now first.
        await("the older messages", () -> rows(chat).size() == 25);
        assertEquals("第1条", rows(chat).get(0).getContent().text);

        list.scrollToPosition(0);
        await("the first row drawn", () -> rowView(list, 0) != null);
        // A long press on the text opens a dialog; its tv entry copies the text.
        rowView(list, 0).findViewById(R.id.item_you_text_content_tv).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        assertEquals("第1条", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The row is looked up again after the dialog instead of reusing the earlier view.
        await("the first row drawn", () -> rowView(list, 0) != null);
        rowView(list, 0).findViewById(R.id.item_you_text_content_tv).performLongClick();
        // The tv1 entry deletes the row, leaving 24 rows with message 2 first.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv1).performClick();
        await("the row to go", () -> rows(chat).size() == 24);
        assertEquals("第2条", rows(chat).get(0).getContent().text);
    }

    @Test
    public void theOtherUsersRequestToSeePhotosArrivesAsACardAndIsAgreed() {
        int self = loggedIn("13800000014", "Lin");
        int friend = store().createAccount("13800000015", "x", 0, "Mei");
        String friendToken = store().signIn(friend)[0];
        home(self);
        ChatActivity chat = openChat(String.valueOf(store().serviceId()), "$3$" + self, 1);

        // The other user asks to see this user's photos; the request arrives in the service chat
        // as a card.
        api(friendToken, "PUT", LOOK_PIC, new com.alibaba.fastjson.JSONObject().fluentPut("targetid", self));
        await("the card in the chat", () -> rows(chat).stream().anyMatch(r -> r.getMessageType() == ChatMessageType.Card));
        RecyclerView list = chat.findViewById(R.id.message_chat_rv);
        // The card is the newest row, so its position is fixed before waiting for it to be drawn.
        int last = rows(chat).size() - 1;
        await("the card drawn", () -> rowView(list, last) != null);
        rowView(list, last).findViewById(R.id.message_chat_vcard_forword_tv).performClick();
        // Agreeing changes the card in place: cardStatus becomes 1 on the same row.
        await("the card agreed", () -> rows(chat).get(last).getContent().cardStatus == 1);
        // Asking again after agreement is expected to return data "1" from the server.
        assertEquals("1", api(friendToken, "PUT", LOOK_PIC, new com.alibaba.fastjson.JSONObject().fluentPut("targetid", self)).getString("data"));
    }

    private static final String LOOK_PIC = "https://api.chatapp.example/v1/user/exchangeimageapply";

    /** The view of the row at this adapter position, once laid out (null before). */
    private static View rowView(RecyclerView list, int position) {
        // The holder is null until the row at this position is laid out, and it is null again once
        // the row scrolls away.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    @Test
    public void theServiceSeesANewUsersChatOnItsListAndAnswersIt() {
        // Here the logged-in user is the service account, and the other party is a new user.
        int service = loggedInAsService();
        int user = store().createAccount("13800000016", "x", 1, "Bo");
        ChatPeer bo = new ChatPeer(user, store().signIn(user)[0]);
        // This home screen is given a readiness check: a log line under tag WebClient that starts
        // with "open". The user's message is sent only after that check.
        HomeActivity home = home(() -> ShadowLog.getLogsForTag("WebClient").stream().anyMatch(l -> l.msg.startsWith("open")));
        RecyclerView list = home.findViewById(R.id.message_chat_conversation_rv);

        bo.sendText(user, "请问怎么开通会员");
        await("the user's chat on the service's list", () -> "请问怎么开通会员".equals(shownText(list, R.id.item_msg_content)));
        // The service's list shows the user's nickname, two spaces and the user's id, so an id of
        // 7 gives "Bo  7".
        await("its name", () -> ("Bo  " + user).equals(shownText(list, R.id.item_msg_nickname)));

        list.getChildAt(0).performClick();
        ChatActivity chat = start(ChatActivity.class, started(ChatActivity.class));
        await("the user's message in the chat", () -> showsText(chat, "请问怎么开通会员"));
        EditText input = chat.findViewById(R.id.message_chat_et);
        input.setText("在我的页面点会员即可");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        await("the answer at the user", () -> bo.received("在我的页面点会员即可"));
        // A location from the user must appear in the chat the service already has open.
        sendLocation(user, service, "$3$" + user);
        await("the user's location in the open chat", () -> showsLocation(chat));
        bo.close();
    }
}
