/* Stand-in for FlowLayout / TagFlowLayout (com.zhy.view.flowlayout), not served by any registry: the members this app uses. */
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of a {@link TagFlowLayout}: a view per item, plus the positions selected when the layout
 * is (re)built. {@link #onSelected} / {@link #unSelected} are told when a tag's selection changes.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> datas;
    private OnDataChangedListener onDataChangedListener;
    private final Set<Integer> checkedPosList = new HashSet<>();

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public TagAdapter(T[] datas) {
        this.datas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    /** Selects these positions (the layout is rebuilt). */
    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    /** Selects these positions (the layout is rebuilt). */
    public void setSelectedList(Set<Integer> set) {
        checkedPosList.clear();
        if (set != null) {
            checkedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPosList;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    /** Rebuilds the layout's tags from the (changed) data. */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** The tag at this position was selected (also for the preset selection when the tags are built). */
    public void onSelected(int position, View view) {
    }

    /** The tag at this position was unselected. */
    public void unSelected(int position, View view) {
    }

    /** Whether this item starts selected (besides the positions given to setSelectedList). */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
