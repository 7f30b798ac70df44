/* Stand-in for FlowLayout / TagFlowLayout (com.zhy.view.flowlayout), not served by any registry: the members this app uses. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A {@link FlowLayout} of selectable tags from a {@link TagAdapter}. A tap toggles the tag's selection
 * (refused when {@link #setMaxSelectCount} tags are already selected; with a limit of 1 the tap moves
 * the selection instead), then the {@link OnTagClickListener} is told.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    private TagAdapter tagAdapter;
    private int selectedMax = -1;
    private final Set<Integer> selectedView = new LinkedHashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    /**
     * Attributes are not read in this stub, so a max_select limit set in XML has no effect, unlike
     * the library, which takes the limit from it here; only setMaxSelectCount sets it.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(this);
        selectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /** Largest number of selected tags (-1 for no limit); applies to later taps, the current selection stays. */
    public void setMaxSelectCount(int count) {
        // Here the current selection stays even when it is larger than the new limit, whereas the
        // library clears its record of selected positions when more than count are already
        // selected.
        selectedMax = count;
    }

    /** A copy of the selected positions. */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedView);
    }

    @Override
    public void onChanged() {
        selectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            // the tag's margins space the frames; the tag fills its frame at its own size
            ViewGroup.LayoutParams own = tagView.getLayoutParams();
            MarginLayoutParams frameParams;
            if (own instanceof MarginLayoutParams) {
                frameParams = new MarginLayoutParams((MarginLayoutParams) own);
            } else {
                frameParams = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                frameParams.setMargins(margin, margin, margin, margin);
            }
            int w = own != null ? own.width : ViewGroup.LayoutParams.WRAP_CONTENT;
            int h = own != null ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            frameParams.width = w;
            frameParams.height = h;
            frame.addView(tagView, new FrameLayout.LayoutParams(w, h));
            addView(frame, frameParams);

            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, frame);
            }
            final int position = i;
            frame.setOnClickListener(v -> {
                doSelect(frame, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        selectedView.add(position);
        tagAdapter.onSelected(position, view.getTagView());
    }

    @SuppressWarnings("unchecked")
    private void setChildUnchecked(int position) {
        View child = getChildAt(position);
        if (child instanceof TagView) {
            TagView view = (TagView) child;
            view.setChecked(false);
            tagAdapter.unSelected(position, view.getTagView());
        }
    }

    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (selectedMax == 1 && selectedView.size() == 1) {
                // one allowed: the tap moves the selection
                Integer previous = selectedView.iterator().next();
                setChildUnchecked(previous);
                selectedView.remove(previous);
                setChildChecked(position, child);
            } else {
                if (selectedMax > 0 && selectedView.size() >= selectedMax) {
                    return;
                }
                setChildChecked(position, child);
            }
        } else {
            setChildUnchecked(position);
            selectedView.remove(position);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedView));
        }
    }
}
