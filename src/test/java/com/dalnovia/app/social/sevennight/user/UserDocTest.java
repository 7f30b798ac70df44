/*
 * Exercises the profile editor. openDoc signs in, gives the account a birthday, maps the store's
 * profile JSON onto a UserInfoEntity with Gson and hands it to the editor route; each test then
 * changes fields through the screen's rows and popups. Typed rows open a popup with one text box
 * and a confirm button, chosen rows open a popup of text options, and the birth date and location
 * rows open wheel pickers; type, choose and wheels wrap these three shapes. saved presses the
 * toolbar action and returns the store's profile once the editor finishes, so every assertion
 * checks what reached the server. Album, camera and avatar results are delivered by hand through
 * Robolectric's shadow activity.
 */
package com.dalnovia.app.social.sevennight.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserDocActivity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserSelectAvatarActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserDocTest extends UserTestBase {

    private int uid;
    /**
     * Set by openDoc, and every helper below reads it, so openDoc must run first in each test.
     */
    private UserDocActivity doc;

    /** Signed in; the profile editor opened through its route with the profile the user centre holds. */
    private void openDoc() {
        uid = loggedIn("13800000031", "Lin");
        // A fixed birthday lets the birth test change only the year and expect the month and day
        // to stay as they are.
        store().setField(uid, "birthday", "1990-05-06");
        // The route passes the profile as an object, so the store's JSON is first mapped onto
        // UserInfoEntity by field name through Gson.
        UserInfoEntity entity = new Gson().fromJson(store().profile(uid).toJSONString(), UserInfoEntity.class);
        ARouter.getInstance().build("/User/user_doc").withObject("trans_value", entity).navigation();
        doc = startNext(UserDocActivity.class);
    }

    private void type(int row, String value) {
        // Clicking a row opens its edit popup; the text box and the confirm button are then looked
        // up among the shown dialogs.
        doc.findViewById(row).performClick();
        ((EditText) inPopup(R.id.view_user_doc_form_ed)).setText(value);
        clickInPopup(R.id.view_user_doc_confirm_btn);
    }

    private void choose(int row, String option) {
        doc.findViewById(row).performClick();
        // The option is matched by its exact text anywhere in the newest popup.
        withText(popup(), option).performClick();
    }

    /** Turns the popup's wheels to these items and confirms. */
    private void wheels(int... items) {
        // WheelViews are gathered depth-first in layout order, so items[i] goes to the i-th wheel;
        // fewer items than wheels leaves the rest untouched, and more items than wheels throws
        // IndexOutOfBoundsException.
        List<WheelView> found = new ArrayList<>();
        collect(popup(), found);
        for (int i = 0; i < items.length; i++) {
            found.get(i).setCurrentItem(items[i]);
        }
        withText(popup(), "确定").performClick();
    }

    /**
     * Recurses only through ViewGroups, and a WheelView's own children are not searched.
     */
    private static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) {
            out.add((WheelView) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private JSONObject saved() {
        doc.findViewById(R.id.tl_action_btn).performClick();
        // The editor finishing shows that the save answer came back, and from then on the store
        // holds the new values.
        waitFor("the saved profile", () -> doc.isFinishing());
        return store().profile(uid);
    }

    @Test
    public void typedFieldsAreSaved() {
        openDoc();
        type(R.id.user_doc_basic_nick, "Lin2");
        type(R.id.user_doc_basic_job, "律师");
        type(R.id.user_doc_basic_car, "特斯拉");
        // Height is typed as text but stored as a number, which is why it is checked with
        // getIntValue.
        type(R.id.user_doc_basic_height, "181");
        ((EditText) doc.findViewById(R.id.user_details_signature_input_ed)).setText("你好");
        JSONObject p = saved();
        assertEquals("Lin2", p.getString("nickname"));
        assertEquals("律师", p.getString("vocation"));
        assertEquals("特斯拉", p.getString("vehicle"));
        assertEquals(181, p.getIntValue("height"));
        assertEquals("你好", p.getString("signature"));
    }

    @Test
    public void chosenFieldsAreSaved() {
        openDoc();
        // The editor turns option texts into stored codes: this choice is expected as emotionid 3
        // and the yes option as sadomasochism 1.
        choose(R.id.user_doc_basic_feeling, "离异");
        choose(R.id.user_doc_basic_letter, "是");
        type(R.id.user_doc_basic_weight, "70");
        doc.findViewById(R.id.user_doc_basic_birth).performClick();
        // The year wheel's index counts from 1900, so 1985 - 1900 = 85 selects 1985, and the month
        // and day stay 05-06 from openDoc.
        wheels(1985 - 1900);
        doc.findViewById(R.id.user_doc_basic_location).performClick();
        wheels(17, 0);   // 湖南 / 长沙市
        // The shown city is read before saving, because saving finishes the activity; it sits in
        // the row's extra child view.
        String city = ((com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView) doc.findViewById(R.id.user_doc_basic_location))
                .findAdditionChildView().<android.widget.TextView>findViewById(R.id.view_user_profile_edit_part_msg).getText().toString();
        JSONObject p = saved();
        assertEquals(3, p.getIntValue("emotionid"));
        assertEquals(1, p.getIntValue("sadomasochism"));
        assertEquals(70, p.getIntValue("weight"));
        assertEquals("1985-05-06", p.getString("birthday"));
        assertTrue(city, city.contains("长沙市") && p.getString("citystr").equals("长沙市"));
        // The city is also stored as a numeric code in city1.
        assertEquals(430100, p.getIntValue("city1"));
    }

    @Test
    public void birthdayUnderAgeIsRefused() {
        openDoc();
        doc.findViewById(R.id.user_doc_basic_birth).performClick();
        // The current year minus 10, offset by 1900 as the wheel expects, gives an age of about
        // ten.
        wheels(Calendar.getInstance().get(Calendar.YEAR) - 10 - 1900);
        waitTicking("the refusal", () -> "年龄必须要大于18岁".equals(shownMessage(doc)));
    }

    @Test
    public void chosenTagsAreSaved() {
        openDoc();
        RecyclerView rows = doc.findViewById(R.id.user_doc_tags_rv);
        // The tags arrive asynchronously, so the test waits until one of them has been drawn.
        waitFor("the tags", () -> withText(rows, "看电影") != null);
        ((View) withText(rows, "看电影").getParent()).performClick();
        ((View) withText(rows, "火锅").getParent()).performClick();
        // Each tag's text view sits inside the clickable cell, hence the clicks on getParent
        // above; each chosen tag is saved into its group's field.
        JSONObject p = saved();
        assertEquals("看电影", p.getString("mode"));
        assertEquals("火锅", p.getString("food"));
    }

    @Test
    public void photoWallUploadsAndSaves() {
        openDoc();
        RecyclerView rows = doc.findViewById(R.id.user_doc_tags_rv);
        // The photo wall is the last row of the tag list, and its first cell opens the popup
        // offering the gallery.
        RecyclerView wall = rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.item_user_details_tags_rv);
        wall.getChildAt(0).performClick();
        clickInPopup(R.id.view_select_gallery_photo_btn);
        String a = picture("a");
        // Two fresh PNGs are handed back as the album's result, and the first path is kept to
        // check later that the file still exists.
        choosePictures(doc, a, picture("b"));
        // The uploads are done when two files sit under wall/ in the store and the loading popup
        // has closed.
        waitTicking("two uploads", () -> store().filesUnder("wall/") == 2 && !popupShowing());
        assertTrue("the user's own picture was deleted", new File(a).exists());
        JSONArray images = saved().getJSONArray("images");
        assertEquals(2, images.size());
        // Saved entries hold the uploaded file's URL, not the local path.
        assertTrue(images.getJSONObject(0).getString("image").startsWith("https://images.example/wall/"));
    }

    @Test
    public void avatarChosenFromTheServersSetIsSaved() {
        openDoc();
        doc.findViewById(R.id.user_doc_basic_select_avatar).performClick();
        // The avatar screen was started for a result, so its intent is taken from the shadow and
        // the activity is started by hand with it.
        ShadowActivity.IntentForResult pick = shadowOf(doc).getNextStartedActivityForResult();
        UserSelectAvatarActivity avatars = start(UserSelectAvatarActivity.class, pick.intent);
        RecyclerView grid = avatars.findViewById(R.id.user_select_avatar_rv);
        // The grid shows six avatars from the server's set, and the third one is picked.
        waitFor("the avatars", () -> grid.getChildCount() == 6);
        grid.getChildAt(2).findViewById(R.id.item_user_select_avatar).performClick();
        avatars.findViewById(R.id.tl_action_btn).performClick();
        // Running the main looper lets the avatar screen set its result before the result is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The result is passed back to the editor by hand, because the two activities were started
        // separately.
        shadowOf(doc).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(avatars).getResultIntent());
        assertEquals("https://images.example/static/avatar/boy3.png", saved().getString("avatarimg"));
    }

    @Test
    public void wechatCodeImageUploadsAndSaves() {
        openDoc();
        doc.findViewById(R.id.user_doc_basic_wechat).performClick();
        clickInPopup(R.id.view_select_gallery_photo_btn);
        choosePictures(doc, picture("qr"));
        // The code image is uploaded under extra/, apart from the wall's files.
        waitTicking("the upload", () -> store().filesUnder("extra/") == 1 && !popupShowing());
        assertTrue(saved().getString("wechatcode").startsWith("https://images.example/extra/"));
    }
}
