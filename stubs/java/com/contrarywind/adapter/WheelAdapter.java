/* Stand-in for Android-PickerView WheelView (com.contrarywind), not served by any registry: the wheel the xpopupext pickers use. */
package com.contrarywind.adapter;

/** The items of a {@link com.contrarywind.view.WheelView}. */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
