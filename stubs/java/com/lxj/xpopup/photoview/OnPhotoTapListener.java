/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the members this app uses; popups show in a full-screen dialog over the activity. */
package com.lxj.xpopup.photoview;

import android.widget.ImageView;

/** A single tap on the picture of a {@link PhotoView}; x and y are fractions (0..1) of the picture's width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
