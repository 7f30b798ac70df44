/*
 * Draws a fixed pattern on a scaled grid. setPattern copies cells into mPattern and invalidates,
 * and onDraw recomputes the square grid from the current size and padding on every pass, drawing
 * connecting lines first and dots over them. Its Cell type is separate from PatternView.Cell, so
 * cells from the pad have to be mapped one by one before being passed in.
 */
package com.dalnovia.app.social.sevennight.login.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalnovia.app.social.sevennight.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A small read-only picture of a pattern (e.g. beside the pad while a new pattern is recorded):
 * the 3x3 dots with the pattern's dots filled and joined in drawing order. It takes no touches.
 */
public class ThumbPatternView extends View {

    /**
     * Row and column count for the thumbnail grid, and the bounds for Cell.of.
     */
    public static final int PATTERN_SIZE = 3;

    /**
     * One dot of the thumbnail grid; nine shared instances.
     */
    public static final class Cell {
        /**
         * Filled once by the static block; since of() returns only these, mPattern.contains can
         * match cells by identity.
         */
        private static final Cell[][] CELLS = new Cell[PATTERN_SIZE][PATTERN_SIZE];

        static {
            for (int row = 0; row < PATTERN_SIZE; row++) {
                for (int column = 0; column < PATTERN_SIZE; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        private final int row;
        private final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        public static Cell of(int row, int column) {
            // Rejects any index outside 0..2, for example of(0, 3).
            if (row < 0 || row >= PATTERN_SIZE || column < 0 || column >= PATTERN_SIZE) {
                throw new IllegalArgumentException("cell out of the grid: (" + row + "," + column + ")");
            }
            return CELLS[row][column];
        }

        @Override
        public String toString() {
            return "(row=" + row + ",clmn=" + column + ")";
        }
    }

    /**
     * Kept in drawing order, because consecutive entries are joined by lines.
     */
    private final List<Cell> mPattern = new ArrayList<>();
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mRegularColor = Color.parseColor("#FFBDBDBD");
    /**
     * Colour for the lines and the pattern's dots, taken from the app colour resource unless
     * setSelectedColor replaces it.
     */
    private int mSelectedColor;

    public ThumbPatternView(Context context) {
        this(context, null);
    }

    public ThumbPatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ThumbPatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSelectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        mDotPaint.setStyle(Paint.Style.FILL);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * The list is copied, so later changes by the caller do not alter the picture; null gives an
     * empty grid.
     */
    public void setPattern(List<Cell> pattern) {
        mPattern.clear();
        if (pattern != null) {
            mPattern.addAll(pattern);
        }
        invalidate();
    }

    public List<Cell> getPattern() {
        return new ArrayList<>(mPattern);
    }

    public void clearPattern() {
        setPattern(null);
    }

    public void setSelectedColor(int color) {
        mSelectedColor = color;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48 dp minimum, which is 144 px at density 3, applied through resolveSize against each
        // measure spec.
        int minimum = (int) (getResources().getDisplayMetrics().density * 48);
        setMeasuredDimension(resolveSize(minimum, widthMeasureSpec), resolveSize(minimum, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller inner side sets the square, and zero or negative space draws nothing.
        float side = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (side <= 0) {
            return;
        }
        // With a 144 px square and no padding, each cell is 48 px, a line is 4.8 px wide, a
        // pattern dot has a radius of 8.64 px and a plain dot 5.76 px.
        float square = side / PATTERN_SIZE;
        // Centres the square in the leftover width and height, just as PatternView does.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - side) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - side) / 2f;

        mLinePaint.setColor(mSelectedColor);
        mLinePaint.setStrokeWidth(square * 0.1f);
        // Joins each cell to the one before it, so a single-cell pattern draws no line.
        for (int i = 1; i < mPattern.size(); i++) {
            Cell from = mPattern.get(i - 1);
            Cell to = mPattern.get(i);
            canvas.drawLine(left + (from.getColumn() + 0.5f) * square, top + (from.getRow() + 0.5f) * square,
                    left + (to.getColumn() + 0.5f) * square, top + (to.getRow() + 0.5f) * square, mLinePaint);
        }
        // Dots come after the lines, so they cover the line ends at each centre.
        for (int row = 0; row < PATTERN_SIZE; row++) {
            for (int column = 0; column < PATTERN_SIZE; column++) {
                boolean selected = mPattern.contains(Cell.of(row, column));
                mDotPaint.setColor(selected ? mSelectedColor : mRegularColor);
                canvas.drawCircle(left + (column + 0.5f) * square, top + (row + 0.5f) * square,
                        square * (selected ? 0.18f : 0.12f), mDotPaint);
            }
        }
    }
}
