/*
 * Follows a feedback photo from the album pick to its upload and back. The test opens the gallery
 * choice and answers the album request itself with one PNG it writes to the cache. It then waits
 * until the screen's private list of image URLs holds the uploaded address, fetches that URL over
 * HTTP and decodes the body to confirm the stored image is 40 pixels wide.
 */
package com.dalnovia.app.social.sevennight.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.user.mvp.ui.activity.UserFeedBackActivity;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class UploadTest extends AppTestBase {

    @Test
    public void feedbackPhotoIsUploadedAndReadableAtItsUrl() throws IOException {
        loggedIn("13800000031", "Cai");
        UserFeedBackActivity feedback = start(UserFeedBackActivity.class, null);
        feedback.findViewById(R.id.item_galley_empty_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.view_select_gallery_photo_btn).performClick();
        // The album activity is never run; its intent is kept only so the result below can be
        // delivered as its answer.
        Intent album = shadowOf(feedback).getNextStartedActivityForResult().intent;

        // The user picks one picture of the album.
        File picture = new File(feedback.getCacheDir(), "DCIM_0001.png");
        // A solid 40 by 30 bitmap saved as lossless PNG, so its width can be checked after the
        // round trip.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<Photo> picked = new ArrayList<>();
        // The picked Photo points at the written file by URI and by path, with its byte length and
        // PNG mime type.
        picked.add(new Photo(picture.getName(), Uri.fromFile(picture), picture.getPath(), 0, 40, 30, picture.length(), "image/png"));
        // Replays the album's answer with RESULT_OK and the picked list under
        // EasyPhotos.RESULT_PHOTOS.
        shadowOf(feedback).receiveResult(album, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));

        // The list is read once by reflection; the wait below checks this same object.
        List<String> urls = ReflectionHelpers.getField(feedback, "mImages");
        // the screen hands each picked photo and each finished upload on after a short delay
        waitTicking("the upload", () -> !urls.isEmpty());
        // The first URL must be under the image host's wall path.
        assertTrue(urls.get(0), urls.get(0).startsWith("https://images.example/wall/"));
        // A separate OkHttpClient fetches the URL; try-with-resources closes the response and its
        // body.
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(urls.get(0)).build()).execute()) {
            assertEquals(200, served.code());
            Bitmap back = BitmapFactory.decodeStream(served.body().byteStream());
            assertNotNull(back);
            // The decoded width must still be the 40 pixels drawn.
            assertEquals(40, back.getWidth());
        }
    }
}
