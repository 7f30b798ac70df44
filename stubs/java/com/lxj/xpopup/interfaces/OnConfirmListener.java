/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the members this app uses; popups show in a full-screen dialog over the activity. */
package com.lxj.xpopup.interfaces;

/** The confirm button of a confirm popup was tapped. */
public interface OnConfirmListener {
    void onConfirm();
}
