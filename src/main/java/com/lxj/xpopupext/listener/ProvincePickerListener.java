package com.lxj.xpopupext.listener;

import android.view.View;

/**
 * Receives a province's code and name when confirmed and whenever the selection changes.
 */
public interface ProvincePickerListener {
    void onProvinceConfirm(String provinceCode, String provinceName, View cancel);
    void onProvinceChange(String provinceCode, String provinceName);
}
