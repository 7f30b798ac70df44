/* Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry: the members this app uses; the browser is one plain activity. */
package com.maning.imagebrowserlibrary.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** A long press on a picture of the browser. */
public interface OnLongClickListener {
    void onLongClick(FragmentActivity activity, View view, int position, String url);
}
