package com.dalnovia.app.social.sevennight.general;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.db.UserInfo;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;


/** The home screen's pages, lists and dialogs, as the tests of this area reach them. */
abstract class GeneralTestBase extends AppTestBase {

    /** A signed-in user of the given sex (1 man, 0 woman) and membership level, on the server and on the device. */
    static int user(String phone, String nickname, int sex, int level) {
        int uid = store().createAccount(phone, "e10adc3949ba59abbe56e057f20f883e", sex, nickname);
        store().setLevel(uid, level);
        String[] tokens = store().signIn(uid);
        UserInfo me = new UserInfo();
        me.setUserId(String.valueOf(uid));
        me.setNickname(nickname);
        me.setSex(sex);
        me.setLevel(level);
        me.setToken(tokens[0]);
        me.setRefresh_token(tokens[1]);
        GlobalInfoCenter.getInstance().updateUserInfo2Db(me);
        return uid;
    }

    /** Page 0 dates, 1 cards, 2 feedback of the home tab. */
    static <T extends Fragment> T page(HomeActivity home, int index) {
        @SuppressWarnings("unchecked")
        T page = (T) ((MainFragment) home.getTabPage(0)).getChildFragmentByIndex(index);
        return page;
    }

    /** The rows a list holds. */
    static List<?> rows(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list.getAdapter() == null ? Collections.emptyList() : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The view of row i, laid out. */
    static View row(View root, int listId, int i) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Clicks a view of the dialog shown last. */
    static void clickInDialog(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
    }

    /** Lets time pass on the main looper (animations, delayed steps). */
    static void pass(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** What went into the users' chats with their service so far: {contentType, text} or cards {contentType 101, type, ext}. */
    static List<JSONObject> serviceChats() {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : store().outbox()) {
            if ("chat".equals(o.getString("kind"))) {
                l.add(JSON.parseObject(JSON.parseObject(o.getJSONObject("row").getString("data")).getString("data")));
            }
        }
        return l;
    }

    /** Waits for the app to start an activity and gives its intent. */
    static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        waitFor("a started activity", () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the app to start an activity, which must be of the given type, and starts it. */
    protected <T extends Activity> T awaitStart(Class<T> type) {
        Intent next = awaitStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }
}
