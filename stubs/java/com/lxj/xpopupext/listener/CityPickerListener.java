/* Stand-in for the XPopupExt fork (com.lxj.xpopupext), not served by any registry: the classes the in-tree xpopupext files and the app import. */
package com.lxj.xpopupext.listener;

import android.view.View;

/**
 * Choices of a {@link com.lxj.xpopupext.popup.CityPickerPopup}: province name, city name and the
 * city's code (the third value).
 */
public interface CityPickerListener {
    void onCityConfirm(String province, String city, String area, View view);

    void onCityChange(String province, String city, String area);
}
