package com.dalnovia.app.social.sevennight.user;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalnovia.app.social.sevennight.AppTestBase;
import com.huantansheng.easyphotos.EasyPhotos;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** What the user-area tests share: opening routes, popups, and answering the album. */
abstract class UserTestBase extends AppTestBase {

    /** Navigates to a route as the app does and starts the activity it asked for. */
    protected <T extends Activity> T open(String path, Class<T> type) {
        ARouter.getInstance().build(path).navigation();
        return startNext(type);
    }

    /** The view with this id in the newest popup on screen that has one (XPopup and PopupLayout show in dialogs). */
    protected static View inPopup(int id) {
        ShadowLooper.idleMainLooper();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no popup on screen has view " + RuntimeEnvironment.getApplication().getResources().getResourceName(id));
    }

    protected static void clickInPopup(int id) {
        inPopup(id).performClick();
    }

    /** The newest popup on screen. */
    protected static View popup() {
        ShadowLooper.idleMainLooper();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no popup on screen");
    }

    /** Whether a popup (e.g. a loading one) is on screen. */
    protected static boolean popupShowing() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** A small PNG picture in the app's cache folder, as the album would hand back. */
    protected static String picture(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 4, 0xFF8800);
        try {
            ImageIO.write(image, "png", file);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file.getAbsolutePath();
    }

    /** Answers the album (or camera) the activity opened last with the chosen pictures. */
    protected static void choosePictures(Activity activity, String... paths) {
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no album opened", album);
        ArrayList<Photo> photos = new ArrayList<>();
        for (String path : paths) {
            File f = new File(path);
            photos.add(new Photo(f.getName(), Uri.fromFile(f), path, f.lastModified(), 40, 30, f.length(), "image/png"));
        }
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
    }

    /** The text view under root showing exactly this text, or null. */
    protected static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view as a finger would: the nearest of it and its parents that listens for clicks. */
    protected static void tap(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
