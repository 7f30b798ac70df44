/* Stand-in for Android-PickerView WheelView (com.contrarywind), not served by any registry: the wheel the xpopupext pickers use. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items. Dragging or flinging turns it; when it comes to rest it settles on
 * the item nearest the middle (between the two divider lines) and tells the
 * {@link OnItemSelectedListener}. Items are shown by {@link IPickerViewData#getPickerViewText()} or
 * {@code toString()}.
 */
public class WheelView extends View {

    /** How the divider lines around the middle item are drawn. */
    public enum DividerType {
        /** across the whole width */
        FILL,
        /** as wide as the middle text */
        WRAP,
        /** a circle around the middle text */
        CIRCLE
    }

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paintOuterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenterText = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintIndicator = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float textSize;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int dividerColor = 0xFFD5D5D5;
    private DividerType dividerType = DividerType.FILL;
    private float lineSpacingMultiplier = 1.6f;
    private int itemsVisibleCount = 7;
    private boolean isLoop = true;
    private boolean alphaGradient = false;
    private boolean isCenterLabel = true;
    private String label;
    private int gravity = Gravity.CENTER;

    /** Scroll position in pixels: item i is in the middle when scrollOffset == i * itemHeight. */
    private float scrollOffset;
    private int lastReportedIndex = -1;

    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    private boolean settling;
    private float lastTouchY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        paintIndicator.setStyle(Paint.Style.STROKE);
        paintIndicator.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startFling(velocityY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // a tap above or below the middle turns the wheel to the tapped item
                float itemHeight = getItemHeight();
                int steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight);
                if (steps != 0) {
                    smoothScrollTo((Math.round(scrollOffset / itemHeight) + steps) * itemHeight);
                }
                return true;
            }
        });
    }

    // ------------------------------------------------------------------ settings

    public final void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        settling = false;
        int count = getItemsCount();
        int current = getCurrentItem();
        if (current >= count) {
            scrollOffset = Math.max(0, count - 1) * getItemHeight();
        }
        lastReportedIndex = getCurrentItem();
        requestLayout();
        invalidate();
    }

    public final WheelAdapter getAdapter() {
        return adapter;
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Puts this item in the middle at once (no listener call). */
    public final void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        settling = false;
        int count = getItemsCount();
        int index = count == 0 ? 0 : Math.max(0, Math.min(count - 1, currentItem));
        scrollOffset = index * getItemHeight();
        lastReportedIndex = index;
        invalidate();
    }

    /** The item in the middle. */
    public final int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        int index = Math.round(scrollOffset / getItemHeight());
        if (isLoop) {
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(count - 1, index));
        }
        return index;
    }

    public final void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    /** Text size in sp. */
    public final void setTextSize(float size) {
        if (size > 0) {
            float position = scrollOffset / getItemHeight();
            // Converts the size as sp, so it also follows the user's font-scale setting; the
            // Android-PickerView library's WheelView instead multiplies the size by the screen
            // density alone and truncates it to an int.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            scrollOffset = position * getItemHeight();
            requestLayout();
            invalidate();
        }
    }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) {
            visibleCount += 1;
        }
        // Keeps the odd count as it is, with a minimum of 3; the library's WheelView adds two to
        // the count for the partly hidden rows at the top and bottom.
        itemsVisibleCount = Math.max(3, visibleCount);
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerType(DividerType dividerType) {
        this.dividerType = dividerType;
        invalidate();
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier != 0) {
            float index = scrollOffset / getItemHeight();
            this.lineSpacingMultiplier = Math.max(1.0f, Math.min(4.0f, lineSpacingMultiplier));
            scrollOffset = index * getItemHeight();
            requestLayout();
            invalidate();
        }
    }

    /** A unit shown after the text (e.g. "年"). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** With true the label is shown only after the middle item, otherwise after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        this.isCenterLabel = isCenterLabel;
        invalidate();
    }

    /** Horizontal placement of the text: Gravity.LEFT, Gravity.RIGHT or Gravity.CENTER. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public int getItemsCount() {
        return adapter != null ? adapter.getItemsCount() : 0;
    }

    // ------------------------------------------------------------------ measuring and drawing

    private float getItemHeight() {
        return getItemHeightFor(textSize);
    }

    private float getItemHeightFor(float size) {
        return Math.max(1f, size * lineSpacingMultiplier);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(getItemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom();
        int wantedWidth = (int) Math.ceil(textSize * 6) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    /** The text shown for an item. */
    protected String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        paintOuterText.setTextSize(textSize);
        paintCenterText.setTextSize(textSize);
        paintOuterText.setColor(textColorOut);
        paintCenterText.setColor(textColorCenter);

        if (count > 0) {
            int centerIndex = Math.round(scrollOffset / itemHeight);
            int half = itemsVisibleCount / 2 + 1;
            Rect bounds = new Rect();
            for (int k = -half; k <= half; k++) {
                int position = centerIndex + k;
                int index = position;
                if (isLoop) {
                    index = ((position % count) + count) % count;
                } else if (position < 0 || position >= count) {
                    continue;
                }
                // Each row sits a flat itemHeight below the one before it, so the items are drawn
                // as an evenly spaced list; the library's WheelView instead bends the rows onto a
                // 3D cylinder, so they shrink toward the top and bottom edges.
                float y = centerY + position * itemHeight - scrollOffset;
                float distance = Math.abs(y - centerY);
                if (distance > centerY + itemHeight) {
                    continue;
                }
                boolean isCenter = distance < itemHeight / 2f;
                Paint paint = isCenter ? paintCenterText : paintOuterText;
                String text = getContentText(adapter.getItem(index));
                if (label != null && (!isCenterLabel || isCenter)) {
                    text = text + label;
                }
                int alpha = 255;
                if (alphaGradient && !isCenter) {
                    alpha = (int) (255 * Math.max(0.2f, 1f - distance / (centerY + itemHeight)));
                }
                paint.setAlpha(alpha);
                paint.getTextBounds(text, 0, text.length(), bounds);
                float x;
                if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
                    x = getPaddingLeft();
                } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                    x = getWidth() - getPaddingRight() - paint.measureText(text);
                } else {
                    x = (getWidth() - paint.measureText(text)) / 2f;
                }
                canvas.drawText(text, x, y - bounds.exactCenterY(), paint);
            }
        }

        paintIndicator.setColor(dividerColor);
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        if (dividerType == DividerType.CIRCLE) {
            canvas.drawCircle(getWidth() / 2f, centerY, itemHeight / 2f, paintIndicator);
        } else if (dividerType == DividerType.WRAP && count > 0) {
            String text = getContentText(adapter.getItem(getCurrentItem()));
            float width = paintCenterText.measureText(text) + textSize;
            float left = (getWidth() - width) / 2f;
            canvas.drawLine(left, top, left + width, top, paintIndicator);
            canvas.drawLine(left, bottom, left + width, bottom, paintIndicator);
        } else {
            canvas.drawLine(0, top, getWidth(), top, paintIndicator);
            canvas.drawLine(0, bottom, getWidth(), bottom, paintIndicator);
        }
    }

    // ------------------------------------------------------------------ turning

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getItemsCount() == 0) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                scrollOffset = clamp(scrollOffset - dy);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scroller.isFinished()) {
                    settle();
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float clamp(float offset) {
        if (isLoop) {
            return offset;
        }
        float max = Math.max(0, getItemsCount() - 1) * getItemHeight();
        return Math.max(0, Math.min(max, offset));
    }

    private void startFling(float velocityY) {
        int minY = isLoop ? Integer.MIN_VALUE / 2 : 0;
        int maxY = isLoop ? Integer.MAX_VALUE / 2 : (int) (Math.max(0, getItemsCount() - 1) * getItemHeight());
        scroller.fling(0, Math.round(scrollOffset), 0, Math.round(-velocityY), 0, 0, minY, maxY);
        settling = false;
        postInvalidateOnAnimation();
    }

    private void settle() {
        float itemHeight = getItemHeight();
        smoothScrollTo(Math.round(scrollOffset / itemHeight) * itemHeight);
    }

    private void smoothScrollTo(float target) {
        target = clamp(target);
        int start = Math.round(scrollOffset);
        int distance = Math.round(target) - start;
        scroller.forceFinished(true);
        settling = true;
        if (distance == 0) {
            scrollOffset = target;
            settling = false;
            reportSelection();
            invalidate();
            return;
        }
        scroller.startScroll(0, start, 0, distance, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollOffset = clamp(scroller.getCurrY());
            postInvalidateOnAnimation();
            if (scroller.isFinished()) {
                onScrollFinished();
            }
        }
    }

    private void onScrollFinished() {
        if (settling) {
            settling = false;
            float itemHeight = getItemHeight();
            scrollOffset = Math.round(scrollOffset / itemHeight) * itemHeight;
            reportSelection();
            invalidate();
        } else {
            settle();
        }
    }

    private void reportSelection() {
        final int index = getCurrentItem();
        if (onItemSelectedListener != null && index != lastReportedIndex) {
            lastReportedIndex = index;
            post(() -> {
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(index);
                }
            });
        } else {
            lastReportedIndex = index;
        }
    }
}
