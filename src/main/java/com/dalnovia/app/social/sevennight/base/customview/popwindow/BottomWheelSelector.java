/*
 * Shows XPopup extension wheel pickers over a held Activity and reports the user's choice through
 * the single IWheelSelector callback. Each show method builds a picker popup, attaches a listener
 * that forwards the chosen values as three strings, then passes the popup to an XPopup.Builder to
 * display it. What the three strings mean depends on the picker: region names for the city and
 * province pickers, an index and item text for the list picker, and a formatted date with two
 * empty strings for the date picker. The change callbacks are left empty, so only confirmed or
 * selected values reach the caller.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.app.Activity;
import android.view.View;

import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.CityPickerListener;
import com.lxj.xpopupext.listener.CommonPickerListener;
import com.lxj.xpopupext.listener.ProvincePickerListener;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.CityPickerPopup;
import com.lxj.xpopupext.popup.CommonPickerPopup2;
import com.lxj.xpopupext.popup.ProvincePickerPopup;
import com.lxj.xpopupext.popup.TimePickerPopup;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomWheelSelector {

    /**
     * Every popup is built and shown against this Activity, so it must still be alive when a show
     * method runs.
     */
    private Activity mContext;

    public BottomWheelSelector(Activity activity) {
        this.mContext = activity;
    }

    public void showEmotionSelectView(IWheelSelector selector) {
        showEmotionSelectView(selector, null);
    }

    /**
     * A null provinceDefault is passed straight to CityPickerPopup, so the popup falls back to its
     * own starting selection.
     */
    public void showEmotionSelectView(IWheelSelector selector, String[] provinceDefault) {

        CityPickerPopup popup = new CityPickerPopup(mContext, provinceDefault);
        popup.setCityPickerListener(new CityPickerListener() {
            @Override
            public void onCityConfirm(String province, String city, String area, View cityPicker) {
                selector.onSelected(province, city, area);
            }

            @Override
            public void onCityChange(String province, String city, String area) {

            }
        });
        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }


    public void showProvinceSelectView(IWheelSelector selector, String[] provinceDefault) {

        ProvincePickerPopup popup = new ProvincePickerPopup(mContext, provinceDefault);
        popup.setCityPickerListener(new ProvincePickerListener() {
            @Override
            public void onProvinceConfirm(String province, String city, View cityPicker) {
                selector.onSelected(province, city, null);
            }

            @Override
            public void onProvinceChange(String province, String city) {

            }
        });
        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }

    /**
     * The list is shown as given, and provinceDefault holds the starting index as a decimal string
     * in its first element.
     */
    public void showVipNumberSelectView(IWheelSelector selector, String[] provinceDefault, List<String> list) {

        CommonPickerPopup2 popup = new CommonPickerPopup2(mContext);
        popup.setPickerData(list);
        // provinceDefault must be non-null, have at least one element and hold digits; otherwise
        // this throws before any popup appears. For example, {"3"} starts the wheel at index 3.
        popup.setCurrentItem(Integer.parseInt(provinceDefault[0]));
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String item) {
                // The position goes in the first slot as text and the item text in the second.
                // This picker is dismissed here in its listener.
                selector.onSelected(String.valueOf(position), item, null);
                popup.dismiss();
            }
        });
        new XPopup.Builder(mContext)
                .asCustom(popup)
                .show();
    }

    public void showDateSelectView(IWheelSelector selector) {
        showDateSelectView(selector, null);
    }

    public void showDateSelectView(IWheelSelector selector, Calendar defaultCalendar) {

        // A null default falls back to the current date and time.
        Calendar strDefault = defaultCalendar;
        if (strDefault == null) {
            strDefault = Calendar.getInstance();
        }

        // Only year, month and day are set, so the range bounds keep the current time of day. The
        // range runs from 1 January 1900 to 30 December 2100.
        Calendar tdrStart = Calendar.getInstance();
        tdrStart.set(1900, Calendar.JANUARY, 1);
        Calendar tdrEnd = Calendar.getInstance();
        tdrEnd.set(2100, Calendar.DECEMBER, 30);

        TimePickerPopup popup = new TimePickerPopup(mContext)
                .setDefaultDate(strDefault)
                .setDateRange(tdrStart, tdrEnd)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeConfirm(Date date, View view) {

                        // The confirmed date is formatted from epoch milliseconds by
                        // DateUtils.getYYYYMMDD into the first slot, and the other two slots get
                        // empty strings.
                        selector.onSelected(DateUtils.getYYYYMMDD(date.getTime()), "", "");
                    }

                    @Override
                    public void onTimeChanged(Date date) {

                    }
                });

        new XPopup.Builder(mContext).asCustom(popup).show();
    }

    /**
     * Despite the parameter names, each picker fills the three slots differently, and any slot may
     * be null or empty.
     */
    public interface IWheelSelector {
        void onSelected(String year, String month, String day);
    }
}
