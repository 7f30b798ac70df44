/* Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry: the members this app uses; the browser is one plain activity. */
package com.maning.imagebrowserlibrary.view.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The picture view of a browser page (fits the picture in the view). */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null) {
            setScaleType(ScaleType.FIT_CENTER);
        }
    }
}
