/* Stand-in for Android-PickerView WheelView (com.contrarywind), not served by any registry: the wheel the xpopupext pickers use. */
package com.contrarywind.listener;

/** The wheel came to rest on this item. */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
