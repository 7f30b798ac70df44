/* Stand-in for Android-PickerView WheelView (com.contrarywind), not served by any registry: the wheel the xpopupext pickers use. */
package com.contrarywind.interfaces;

/** An item that says itself what text the wheel shows for it (otherwise the wheel uses toString()). */
public interface IPickerViewData {
    String getPickerViewText();
}
