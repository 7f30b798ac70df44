/* Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), not served by any registry: the members this app uses; the browser is one plain activity. */
package com.maning.imagebrowserlibrary.listeners;

/** The browser moved to another picture. */
public interface OnPageChangeListener {
    void onPageSelected(int position);
}
