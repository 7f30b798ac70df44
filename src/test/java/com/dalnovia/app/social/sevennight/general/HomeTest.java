/*
 * Checks that starting the home screen for a logged-in user brings up the tab pages and the data
 * the home needs, all from one start. The test seeds the fake server store, clears the IM engine's
 * setting, starts HomeActivity, and walks the bottom navigation. It then polls with waitFor for
 * each background result: the user's level, the IM token, the upgrade dialog, the storage key
 * holder and the tab animations. The storage key is checked by a real upload on a worker thread,
 * after which the store still lists only this user as a holder.
 */
package com.dalnovia.app.social.sevennight.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.request.ali.AliQuickStrategy;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainFragment;
import com.dalnovia.app.social.sevennight.message.mvp.ui.fragment.MessageFragment;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.UserCenterFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

public class HomeTest extends GeneralTestBase {

    @Test
    public void loggedInStartShowsTheTabsAndFetchesWhatTheHomeNeeds() throws IOException {
        int uid = loggedIn("13900000001", "Lin");
        store().setLevel(uid, 3);
        // The dialog body is expected to read "faster", the text stored here with the latest
        // version.
        store().setLatestVersion("99.0.0", "faster", false);
        // Clears the engine's current setting before the start, so the token wait below can only
        // pass once this start sets it again.
        JXIMEngine.getInstance().releaseEngineSetting();

        HomeActivity home = start(HomeActivity.class, null);
        assertTrue(home.getTabPage(0) instanceof MainFragment);
        home.findViewById(R.id.view_bottom_nav_message_parent_container).performClick();
        assertTrue(home.getTabPage(1) instanceof MessageFragment);
        home.findViewById(R.id.view_bottom_nav_mine_container).performClick();
        assertTrue(home.getTabPage(2) instanceof UserCenterFragment);

        waitFor("the user's own info", () -> GlobalInfoCenter.getInstance().getUserInfo().getLevel() == 3);
        waitFor("the IM engine started with the user's token",
                () -> store().imUser(JXIMEngine.getInstance().getCurrentSetting().getToken()) == uid);
        waitFor("the upgrade prompt", () -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("faster", ((TextView) prompt.findViewById(R.id.upgrade_dialog_content_tv)).getText().toString());
        waitFor("the storage key", () -> store().storageKeyHolders().contains(uid));
        // A one-element array lets the upload callback, which runs off the test thread, hand the
        // key back to the polling lambda; captured locals must be effectively final.
        String[] uploaded = new String[1];
        File file = new File(home.getCacheDir(), "note.txt");
        Files.write(file.toPath(), "hi".getBytes());
        // Runs the upload on its own thread, so the test thread stays free to keep polling with
        // waitFor while the upload call is in progress.
        new Thread(() -> new AliQuickStrategy().uploadFileSync("test/note.txt", file.getPath(), new AliQuickStrategy.OSSUploadListener() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }

            @Override
            public void onComplete(String objectKey) {
                uploaded[0] = objectKey;
            }
        })).start();
        waitFor("an upload with the key fetched at start", () -> "test/note.txt".equals(uploaded[0]));
        // A single entry for uid shows the upload used the key fetched at start and did not fetch
        // another.
        assertEquals(Collections.singletonList(uid), store().storageKeyHolders());
        // Lottie compositions load in the background, so the icon may still be null when the
        // activity is first shown.
        waitFor("the tab icons", () -> ((LottieAnimationView) home.findViewById(R.id.view_bottom_nav_home_lot)).getComposition() != null);
    }
}
