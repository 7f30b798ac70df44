package com.dalnovia.app.social.vectorcore.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves an empty gap of a fixed height between the rows of a vertical list (none above the first
 * row or below the last).
 */
public class SpaceVerticalItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;

    /**
     * @param space height of the gap in px
     */
    public SpaceVerticalItemDecoration(int space) {
        this.mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, position > 0 ? mSpace : 0, 0, 0);
    }
}
