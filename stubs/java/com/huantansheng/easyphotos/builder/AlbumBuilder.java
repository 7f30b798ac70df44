/* Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served by any registry: the members this app uses; the album is one plain activity. */
package com.huantansheng.easyphotos.builder;

import android.app.Activity;
import android.content.Intent;

import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.setting.Setting;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

/** Settings of one album / camera start; {@link #start(int)} opens {@link EasyPhotosActivity} for a result. */
public class AlbumBuilder {

    private final Activity activity;
    private final boolean onlyCamera;
    private final boolean showCamera;
    private final ImageEngine imageEngine;
    private int count = 1;
    private String fileProviderAuthority;

    public AlbumBuilder(Activity activity, boolean onlyCamera, boolean showCamera, ImageEngine imageEngine) {
        this.activity = activity;
        this.onlyCamera = onlyCamera;
        this.showCamera = showCamera;
        this.imageEngine = imageEngine;
    }

    /** The authority of the app's FileProvider, for the camera's output file. */
    public AlbumBuilder setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    /** How many pictures may be chosen (at least 1). */
    public AlbumBuilder setCount(int selectorMaxCount) {
        this.count = Math.max(1, selectorMaxCount);
        return this;
    }

    /** Opens the album (or the camera); the result comes to the activity's onActivityResult with this code. */
    public void start(int requestCode) {
        if (activity == null) {
            return;
        }
        if (imageEngine != null) {
            Setting.imageEngine = imageEngine;
        }
        Intent intent = new Intent(activity, EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_COUNT, count)
                .putExtra(EasyPhotosActivity.EXTRA_ONLY_CAMERA, onlyCamera)
                .putExtra(EasyPhotosActivity.EXTRA_SHOW_CAMERA, showCamera)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        activity.startActivityForResult(intent, requestCode);
    }
}
