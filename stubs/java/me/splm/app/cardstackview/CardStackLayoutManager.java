/* Stand-in for the CardStackView fork (me.splm.app.cardstackview), not served by any registry: the members this app uses. */
package me.splm.app.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays the items out as a stack: the top card (at {@link #getTopPosition()}) over up to two more,
 * each a little smaller. Dragging moves and tilts the top card; released past the swipe threshold it
 * flies off in that direction and the next card comes up, otherwise it goes back.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private static final int VISIBLE_COUNT = 3;
    private static final float SCALE_STEP = 0.05f;
    private static final float MAX_ROTATION = 20f;

    private final Context context;
    private final CardStackListener listener;
    private int topPosition = 0;
    private float dragX;
    private float dragY;
    private boolean animating;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private float swipeThreshold = 0.3f;
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();
    private int lastAppeared = RecyclerView.NO_POSITION;
    /** Set by rewind(): the returning card is animated in once it is laid out. */
    private RewindAnimationSetting pendingRewind;

    public CardStackLayoutManager(Context context) {
        this(context, null);
    }

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    /** How far (as a drag ratio, 0..1) the card must be dragged to be swiped on release. */
    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = Math.max(0f, Math.min(1f, swipeThreshold));
    }

    public void setRewindAnimationSetting(RewindAnimationSetting rewindAnimationSetting) {
        this.rewindAnimationSetting = rewindAnimationSetting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return canScrollHorizontal && !animating && topPosition < getItemCount();
    }

    @Override
    public boolean canScrollVertically() {
        return canScrollVertical && !animating && topPosition < getItemCount();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) {
            topPosition = count;
        }
        int last = Math.min(count - 1, topPosition + VISIBLE_COUNT - 1);
        for (int position = last; position >= topPosition; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int left = getPaddingLeft();
            int top = getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + getDecoratedMeasuredWidth(view), top + getDecoratedMeasuredHeight(view));
            int depth = position - topPosition;
            float scale = 1f - SCALE_STEP * depth;
            view.setScaleX(scale);
            view.setScaleY(scale);
            if (depth > 0 || !animating) {
                // a card on its way out or in keeps the place its animation gives it
                view.setTranslationX(0);
                view.setTranslationY(depth * 8 * context.getResources().getDisplayMetrics().density);
                view.setRotation(0);
            }
        }
        List<RecyclerView.ViewHolder> leftovers = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : leftovers) {
            recycler.recycleView(holder.itemView);
        }
        applyDrag();
        final View top = getTopView();
        if (pendingRewind != null) {
            startRewindAnimation(top, pendingRewind);
            pendingRewind = null;
        }
        if (top != null && topPosition != lastAppeared && listener != null) {
            lastAppeared = topPosition;
            final int position = topPosition;
            top.post(() -> listener.onCardAppeared(top, position));
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getTopView() == null || animating) {
            return 0;
        }
        dragX -= dx;
        applyDrag();
        notifyDragging();
        return dx;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getTopView() == null || animating) {
            return 0;
        }
        dragY -= dy;
        applyDrag();
        notifyDragging();
        return dy;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state != RecyclerView.SCROLL_STATE_IDLE || animating || (dragX == 0 && dragY == 0)) {
            return;
        }
        if (dragRatio() >= swipeThreshold && swipeThreshold > 0) {
            swipeTo(dragDirection());
        } else {
            cancelDrag();
        }
    }

    /** Swipes the top card away to the right. */
    public void swipe() {
        swipeTo(Direction.Right);
    }

    /** Brings back the card swiped last, from the side given by the rewind setting. */
    public void rewind() {
        if (animating || topPosition == 0) {
            return;
        }
        topPosition--;
        dragX = 0;
        dragY = 0;
        animating = true;
        pendingRewind = rewindAnimationSetting;
        requestLayout();
    }

    private void startRewindAnimation(View top, RewindAnimationSetting setting) {
        if (top == null) {
            animating = false;
            if (listener != null) {
                listener.onCardRewound();
            }
            return;
        }
        float[] from = offscreen(setting.getDirection());
        top.setTranslationX(from[0]);
        top.setTranslationY(from[1]);
        top.setRotation(0);
        top.animate().translationX(0).translationY(0)
                .setDuration(setting.getDuration())
                .setInterpolator(setting.getInterpolator())
                .withEndAction(() -> {
                    animating = false;
                    if (listener != null) {
                        listener.onCardRewound();
                    }
                }).start();
    }

    private void swipeTo(final Direction direction) {
        final View top = getTopView();
        if (top == null || animating) {
            return;
        }
        animating = true;
        final int position = topPosition;
        if (listener != null) {
            listener.onCardDisappeared(top, position);
        }
        float[] to = offscreen(direction);
        top.animate().translationX(to[0]).translationY(to[1])
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new AccelerateInterpolator())
                .withEndAction(() -> {
                    animating = false;
                    dragX = 0;
                    dragY = 0;
                    topPosition = position + 1;
                    requestLayout();
                    if (listener != null) {
                        listener.onCardSwiped(direction);
                    }
                }).start();
    }

    private void cancelDrag() {
        final View top = getTopView();
        dragX = 0;
        dragY = 0;
        if (top == null) {
            return;
        }
        animating = true;
        top.animate().translationX(0).translationY(0).rotation(0)
                .setDuration(Duration.Fast.duration)
                .withEndAction(() -> {
                    animating = false;
                    if (listener != null) {
                        listener.onCardCanceled();
                    }
                }).start();
    }

    private float[] offscreen(Direction direction) {
        float width = Math.max(1, getWidth());
        float height = Math.max(1, getHeight());
        switch (direction) {
            case Left:
                return new float[]{-width * 1.5f, 0};
            case Right:
                return new float[]{width * 1.5f, 0};
            case Top:
                return new float[]{0, -height * 1.5f};
            case Bottom:
            default:
                return new float[]{0, height * 1.5f};
        }
    }

    /** The view of the top card (drawn last), or null when no card is left. */
    public View getTopView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (getPosition(child) == topPosition) {
                return child;
            }
        }
        return null;
    }

    private void applyDrag() {
        View top = getTopView();
        if (top == null || animating) {
            return;
        }
        top.setTranslationX(dragX);
        top.setTranslationY(dragY);
        top.setRotation(MAX_ROTATION * dragX / Math.max(1, getWidth()));
    }

    private Direction dragDirection() {
        if (Math.abs(dragX) >= Math.abs(dragY)) {
            return dragX < 0 ? Direction.Left : Direction.Right;
        }
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    private float dragRatio() {
        float ratioX = Math.abs(dragX) / Math.max(1f, getWidth() / 2f);
        float ratioY = Math.abs(dragY) / Math.max(1f, getHeight() / 2f);
        return Math.min(1f, Math.max(ratioX, ratioY));
    }

    private void notifyDragging() {
        if (listener != null) {
            listener.onCardDragging(dragDirection(), dragRatio());
        }
    }
}
