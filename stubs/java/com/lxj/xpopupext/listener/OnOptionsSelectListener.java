/* Stand-in for the XPopupExt fork (com.lxj.xpopupext), not served by any registry: the classes the in-tree xpopupext files and the app import. */
package com.lxj.xpopupext.listener;

/** The linked wheels of a {@link com.lxj.xpopupext.view.WheelOptions} came to rest on these indices (0 for a hidden wheel). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3);
}
