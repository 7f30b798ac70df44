/* Stand-in for the XPopupExt fork (com.lxj.xpopupext), not served by any registry: the classes the in-tree xpopupext files and the app import. */
package com.lxj.xpopupext.listener;

import android.view.View;

import java.util.Date;

/** Choices of a {@link com.lxj.xpopupext.popup.TimePickerPopup}. */
public interface TimePickerListener {
    void onTimeConfirm(Date date, View view);

    void onTimeChanged(Date date);
}
