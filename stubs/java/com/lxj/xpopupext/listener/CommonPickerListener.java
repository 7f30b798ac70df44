/* Stand-in for the XPopupExt fork (com.lxj.xpopupext), not served by any registry: the classes the in-tree xpopupext files and the app import. */
package com.lxj.xpopupext.listener;

/** A row of a single-column picker was chosen. */
public interface CommonPickerListener {
    void onItemSelected(int position, String item);
}
