/* Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry: the members this app uses; the browser is one plain activity. */
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/** Loads one picture of the browser into its page. */
public interface ImageEngine {
    /**
     * @param imageView    the page's picture view
     * @param longImage    a second view for very long pictures (the browser passes its picture view's frame; may be ignored)
     * @param progressView the page's progress spinner (the browser hides it once the page is handed to the engine)
     */
    void loadImage(Context context, String url, ImageView imageView, View longImage, View progressView);
}
