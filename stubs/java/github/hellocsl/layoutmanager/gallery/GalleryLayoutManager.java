/* Stand-in for GalleryLayoutManager (github.hellocsl.layoutmanager.gallery), not served by any registry: the members this app uses. */
package github.hellocsl.layoutmanager.gallery;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal gallery: items in a row with the selected one centred. A drag or fling moves the
 * row; when it stops it settles with the item nearest the middle centred, and that item is reported
 * to the {@link OnItemSelectedListener} (also while flinging when {@link #setCallbackInFling}). The
 * {@link ItemTransformer} is applied to every laid-out item with its distance from the middle.
 * Works with very large item counts (only the visible items are laid out).
 */
public class GalleryLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    /** Told the adapter position of the item centred in the gallery. */
    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    /** Changes an item's look by its place: fraction is 0 in the middle, -1 / 1 one item width to the left / right. */
    public interface ItemTransformer {
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    private final int orientation;
    private RecyclerView recyclerView;
    private int anchorPosition = 0;
    /** The anchor item's centre minus the middle of the gallery, in pixels. */
    private int anchorOffset = 0;
    private int lastSelected = RecyclerView.NO_POSITION;
    private boolean callbackInFling = false;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (anchorOffset != 0 && getChildCount() > 0) {
                    rv.smoothScrollBy(anchorOffset, 0);
                } else {
                    reportSelection();
                }
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
            if (callbackInFling && rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                reportSelection();
            }
        }
    };

    public GalleryLayoutManager(int orientation) {
        // Only HORIZONTAL is accepted in this stub and anything else throws, while the library
        // also takes VERTICAL and lays the items out in a column; canScrollVertically therefore
        // stays false here.
        if (orientation != HORIZONTAL) {
            throw new IllegalArgumentException("only HORIZONTAL galleries are supported");
        }
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    /** Becomes the layout manager of the view, starting with the first item selected. */
    public void attach(RecyclerView recyclerView) {
        attach(recyclerView, 0);
    }

    /** Becomes the layout manager of the view, starting with this item selected. */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        anchorPosition = Math.max(0, selectedPosition);
        anchorOffset = 0;
        lastSelected = RecyclerView.NO_POSITION;
        recyclerView.setLayoutManager(this);
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void setCallbackInFling(boolean callbackInFling) {
        this.callbackInFling = callbackInFling;
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** The adapter position of the item nearest the middle. */
    public int getCurSelectedPosition() {
        return anchorPosition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        removeAllViews();
        anchorOffset = 0;
        lastSelected = RecyclerView.NO_POSITION;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }
        if (anchorPosition >= count) {
            anchorPosition = count - 1;
            anchorOffset = 0;
        }
        detachAndScrapAttachedViews(recycler);
        fill(recycler, count);
        if (!state.isPreLayout() && recyclerView != null
                && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && anchorPosition != lastSelected) {
            recyclerView.post(this::reportSelection);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        int count = state.getItemCount();
        int center = middle();
        int consumed = dx;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getPosition(child);
            int childCenter = centerOf(child);
            if (position == 0 && consumed < 0) {
                // the first item may come to the middle, no further
                consumed = Math.max(consumed, childCenter - center);
            }
            if (position == count - 1 && consumed > 0) {
                consumed = Math.min(consumed, childCenter - center);
            }
        }
        if (consumed == 0) {
            return 0;
        }
        offsetChildrenHorizontal(-consumed);
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(centerOf(child) - center);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        if (nearest != null) {
            anchorPosition = getPosition(nearest);
            anchorOffset = centerOf(nearest) - center;
        }
        detachAndScrapAttachedViews(recycler);
        fill(recycler, count);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        anchorPosition = Math.max(0, position);
        anchorOffset = 0;
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                return middle() - centerOf(view);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return new PointF(Integer.signum(targetPosition - anchorPosition), 0);
    }

    // ------------------------------------------------------------------ layout helpers

    private int middle() {
        return (getPaddingLeft() + getWidth() - getPaddingRight()) / 2;
    }

    private int centerOf(View child) {
        return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2;
    }

    private void fill(RecyclerView.Recycler recycler, int count) {
        int center = middle();
        int verticalMiddle = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;

        View anchor = recycler.getViewForPosition(anchorPosition);
        addView(anchor);
        measureChildWithMargins(anchor, 0, 0);
        int width = getDecoratedMeasuredWidth(anchor);
        int anchorLeft = center + anchorOffset - width / 2;
        layoutAt(anchor, anchorLeft, verticalMiddle);

        int edge = anchorLeft;
        for (int position = anchorPosition - 1; position >= 0 && edge > getPaddingLeft(); position--) {
            View view = recycler.getViewForPosition(position);
            addView(view, 0);
            measureChildWithMargins(view, 0, 0);
            edge -= getDecoratedMeasuredWidth(view);
            layoutAt(view, edge, verticalMiddle);
        }
        edge = anchorLeft + width;
        for (int position = anchorPosition + 1; position < count && edge < getWidth() - getPaddingRight(); position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutAt(view, edge, verticalMiddle);
            edge += getDecoratedMeasuredWidth(view);
        }

        List<RecyclerView.ViewHolder> leftovers = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : leftovers) {
            recycler.recycleView(holder.itemView);
        }

        if (itemTransformer != null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childWidth = Math.max(1, getDecoratedMeasuredWidth(child));
                float fraction = (centerOf(child) - center) / (float) childWidth;
                itemTransformer.transformItem(this, child, Math.max(-1f, Math.min(1f, fraction)));
            }
        }
    }

    private void layoutAt(View view, int left, int verticalMiddle) {
        int width = getDecoratedMeasuredWidth(view);
        int height = getDecoratedMeasuredHeight(view);
        int top = verticalMiddle - height / 2;
        layoutDecoratedWithMargins(view, left, top, left + width, top + height);
    }

    private void reportSelection() {
        if (recyclerView == null || getChildCount() == 0 || anchorPosition == lastSelected) {
            return;
        }
        lastSelected = anchorPosition;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(recyclerView, findViewByPosition(anchorPosition), anchorPosition);
        }
    }
}
