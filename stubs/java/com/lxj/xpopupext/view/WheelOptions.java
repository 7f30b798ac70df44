/* Stand-in for the XPopupExt fork (com.lxj.xpopupext), not served by any registry: the classes the in-tree xpopupext files and the app import. */
package com.lxj.xpopupext.view;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopupext.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Up to three linked wheels: the second shows the list that belongs to the first wheel's item, the
 * third the list that belongs to the first two. The wheels are found in the given view by their id
 * names {@code options1}, {@code options2}, {@code options3} (else the first three WheelViews in it);
 * missing ones are added to it when it is a layout. A wheel without data is hidden.
 */
public class WheelOptions {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private final boolean isRestoreItem;

    private List<?> items1;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    private OnOptionsSelectListener optionsSelectChangeListener;

    /**
     * @param view          the view holding the wheels
     * @param isRestoreItem keep the lower wheels' positions when a higher wheel turns (else they go back to the first item)
     */
    public WheelOptions(View view, boolean isRestoreItem) {
        this.isRestoreItem = isRestoreItem;
        List<WheelView> found = new ArrayList<>();
        // The library's WheelOptions looks its wheels up only by the ids options1, options2 and
        // options3 in its own layout. This stub also matches those names in any given view, falls
        // back to the first three WheelViews it finds, and creates any that are still missing.
        for (String name : new String[]{"options1", "options2", "options3"}) {
            WheelView wheel = findByName(view, name);
            if (wheel != null) {
                found.add(wheel);
            }
        }
        if (found.size() < 3) {
            found.clear();
            collectWheels(view, found);
        }
        // The library has no such step and never adds wheels to the caller's view. Here a wheel
        // created in a view that is not a ViewGroup is never attached, so it stays invisible while
        // it still takes part in refreshes and in getCurrentItems.
        while (found.size() < 3) {
            WheelView wheel = new WheelView(view.getContext());
            if (view instanceof LinearLayout) {
                ((LinearLayout) view).addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            } else if (view instanceof ViewGroup) {
                ((ViewGroup) view).addView(wheel);
            }
            found.add(wheel);
        }
        wvOption1 = found.get(0);
        wvOption2 = found.get(1);
        wvOption3 = found.get(2);

        wvOption1.setOnItemSelectedListener(index -> {
            refreshSecond(isRestoreItem ? wvOption2.getCurrentItem() : 0);
            refreshThird(isRestoreItem ? wvOption3.getCurrentItem() : 0);
            notifyChange();
        });
        wvOption2.setOnItemSelectedListener(index -> {
            refreshThird(isRestoreItem ? wvOption3.getCurrentItem() : 0);
            notifyChange();
        });
        wvOption3.setOnItemSelectedListener(index -> notifyChange());
    }

    private static WheelView findByName(View view, String name) {
        int id = view.getId();
        if (view instanceof WheelView && id != View.NO_ID) {
            try {
                if (name.equals(view.getResources().getResourceEntryName(id))) {
                    return (WheelView) view;
                }
            } catch (Resources.NotFoundException ignored) {
                // id made in code
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WheelView found = findByName(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount() && out.size() < 3; i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    /** The data of the three wheels; the second and third may be null (those wheels are hidden). */
    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.items1 = options1Items;
        this.items2 = options2Items;
        this.items3 = options3Items;
        wvOption1.setAdapter(new ListAdapter(items1));
        wvOption1.setCurrentItem(0);
        refreshSecond(0);
        refreshThird(0);
    }

    private void refreshSecond(int wanted) {
        List<?> list = secondList(wvOption1.getCurrentItem());
        if (items2 == null) {
            wvOption2.setVisibility(View.GONE);
            return;
        }
        wvOption2.setVisibility(View.VISIBLE);
        wvOption2.setAdapter(new ListAdapter(list));
        wvOption2.setCurrentItem(wanted);
    }

    private void refreshThird(int wanted) {
        if (items3 == null) {
            wvOption3.setVisibility(View.GONE);
            return;
        }
        wvOption3.setVisibility(View.VISIBLE);
        wvOption3.setAdapter(new ListAdapter(thirdList(wvOption1.getCurrentItem(), wvOption2.getCurrentItem())));
        wvOption3.setCurrentItem(wanted);
    }

    private List<?> secondList(int first) {
        if (items2 == null || first < 0 || first >= items2.size()) {
            return null;
        }
        return items2.get(first);
    }

    private List<?> thirdList(int first, int second) {
        if (items3 == null || first < 0 || first >= items3.size()) {
            return null;
        }
        List<? extends List<?>> lists = items3.get(first);
        if (lists == null || second < 0 || second >= lists.size()) {
            return null;
        }
        return lists.get(second);
    }

    private void notifyChange() {
        if (optionsSelectChangeListener != null) {
            int[] current = getCurrentItems();
            optionsSelectChangeListener.onOptionsSelect(current[0], current[1], current[2]);
        }
    }

    /** Puts the wheels on these items (out-of-range values are clamped). */
    public void setCurrentItems(int option1, int option2, int option3) {
        wvOption1.setCurrentItem(option1);
        refreshSecond(option2);
        refreshThird(option3);
    }

    /** The items the wheels rest on; 0 for a hidden wheel. */
    public int[] getCurrentItems() {
        return new int[]{
                wvOption1.getCurrentItem(),
                wvOption2.getVisibility() == View.VISIBLE ? wvOption2.getCurrentItem() : 0,
                wvOption3.getVisibility() == View.VISIBLE ? wvOption3.getCurrentItem() : 0
        };
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectListener listener) {
        this.optionsSelectChangeListener = listener;
    }

    /** Text size in sp. */
    public void setTextContentSize(int textSize) {
        for (WheelView wheel : wheels()) {
            wheel.setTextSize(textSize);
        }
    }

    public void setItemsVisible(int itemsVisible) {
        for (WheelView wheel : wheels()) {
            wheel.setItemsVisibleCount(itemsVisible);
        }
    }

    public void setAlphaGradient(boolean alphaGradient) {
        for (WheelView wheel : wheels()) {
            wheel.setAlphaGradient(alphaGradient);
        }
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels()) {
            wheel.setCyclic(cyclic);
        }
    }

    public void setDividerColor(int dividerColor) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerColor(dividerColor);
        }
    }

    public void setDividerType(WheelView.DividerType dividerType) {
        for (WheelView wheel : wheels()) {
            wheel.setDividerType(dividerType);
        }
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        for (WheelView wheel : wheels()) {
            wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        }
    }

    public void setTextColorOut(int textColorOut) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorOut(textColorOut);
        }
    }

    public void setTextColorCenter(int textColorCenter) {
        for (WheelView wheel : wheels()) {
            wheel.setTextColorCenter(textColorCenter);
        }
    }

    public void isCenterLabel(boolean isCenterLabel) {
        for (WheelView wheel : wheels()) {
            wheel.isCenterLabel(isCenterLabel);
        }
    }

    private WheelView[] wheels() {
        return new WheelView[]{wvOption1, wvOption2, wvOption3};
    }

    /** A wheel adapter over a list (null = no items). */
    private static final class ListAdapter implements WheelAdapter<Object> {
        private final List<?> items;

        ListAdapter(List<?> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int index) {
            return items != null && index >= 0 && index < items.size() ? items.get(index) : "";
        }

        @Override
        public int indexOf(Object o) {
            return items == null ? -1 : items.indexOf(o);
        }
    }
}
