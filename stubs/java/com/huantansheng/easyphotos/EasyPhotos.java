/* Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served by any registry: the members this app uses; the album is one plain activity. */
package com.huantansheng.easyphotos;

import android.app.Activity;

import com.huantansheng.easyphotos.builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * Picks pictures: {@code EasyPhotos.createAlbum(activity, showCamera, useWidth, engine)
 * .setFileProviderAuthority(authority).setCount(n).start(requestCode)}; the activity gets RESULT_OK
 * with an {@code ArrayList<Photo>} under {@link #RESULT_PHOTOS}.
 */
public final class EasyPhotos {

    /** Intent extra of the result: ArrayList of {@link com.huantansheng.easyphotos.models.album.entity.Photo}. */
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";

    private EasyPhotos() {
    }

    /**
     * @param isShowCamera whether the album's first cell takes a new picture
     * @param useWidth     whether the caller needs the pictures' width and height (always filled in here)
     */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(activity, false, isShowCamera, imageEngine);
    }

    /** Takes one picture with the camera app. */
    public static AlbumBuilder createCamera(Activity activity, boolean useWidth) {
        return new AlbumBuilder(activity, true, true, null);
    }
}
