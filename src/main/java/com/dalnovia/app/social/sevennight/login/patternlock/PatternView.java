/*
 * Turns touch events into an ordered list of grid cells and draws them. Touches flow from
 * onTouchEvent through the down, move and up handlers into detectAndAddHit, which asks cellAt for
 * the dot under each point and appends it through addCell. mPattern keeps the drawing order, while
 * mPatternDrawLookup answers at once whether a cell is taken; every path that changes one also
 * changes the other. Grid geometry is set in onSizeChanged, so hit tests and drawing do nothing
 * until the view has a positive size. Saved instance state carries the pattern as a PatternUtils
 * string together with the display mode and the two flags.
 */
package com.dalnovia.app.social.sevennight.login.patternlock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dalnovia.app.social.sevennight.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The pattern lock pad: a 3x3 grid of dots that the user connects by dragging a finger across
 * them. A dot is taken when the finger comes within its hit circle; a dot lying exactly between
 * the last taken dot and the new one (e.g. the centre between two corners) is taken on the way,
 * unless it already is. Each dot is taken at most once. The listener hears the start, every dot
 * added, the finished pattern (finger lifted) and a clearing.
 * The pattern stays on screen after the finger lifts until clearPattern(); its colour follows the
 * display mode (Correct / Animate: the app colour, Wrong: red). In stealth mode the taken dots and
 * the path are not drawn.
 */
public class PatternView extends View {

    /**
     * Used as both the row and the column count, so the grid is always square, and every array and
     * loop here takes its bounds from it.
     */
    public static final int PATTERN_SIZE = 3;

    /**
     * How a finished pattern is shown.
     */
    public enum DisplayMode {
        /**
         * Ordinals are written to the saved state and read back through values(), so reordering or
         * removing constants changes what a restored view shows.
         */
        Correct, Animate, Wrong
    }

    /**
     * Within one gesture the calls come as onPatternStart, then one onPatternCellAdded per taken
     * cell (a between cell gets its own call), then onPatternDetected on lift, or onPatternCleared
     * if nothing was taken or the gesture was cancelled; clearPattern also sends onPatternCleared.
     */
    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /**
     * One dot of the grid. There are only nine instances, so cells compare by identity too.
     */
    public static final class Cell {
        /**
         * Filled once by the static block; of() hands out these instances only, which is why
         * List.equals and contains work on cells without an equals override.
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
            // Any index outside 0..2 fails here, for example of(3, 0) or of(-1, 1).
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
     * Part of a dot's spacing that counts as a hit around its centre.
     */
    private static final float HIT_FACTOR = 0.6f;
    /**
     * These factors are fractions of a cell's side, and onDraw halves the dot factors to get
     * radii: a 100 px cell gives a 6 px plain dot, a 10 px taken dot and a 6 px wide path.
     */
    private static final float DOT_FACTOR = 0.12f;
    private static final float SELECTED_DOT_FACTOR = 0.2f;
    private static final float PATH_WIDTH_FACTOR = 0.06f;

    /**
     * A cell is in mPattern exactly when its flag in mPatternDrawLookup is true; resetPattern
     * clears both, and addCell and setPattern set both.
     */
    private final List<Cell> mPattern = new ArrayList<>(PATTERN_SIZE * PATTERN_SIZE);
    private final boolean[][] mPatternDrawLookup = new boolean[PATTERN_SIZE][PATTERN_SIZE];

    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    /**
     * May stay null; each callback site checks for it before calling.
     */
    private OnPatternListener mOnPatternListener;
    private DisplayMode mPatternDisplayMode = DisplayMode.Correct;
    private boolean mInputEnabled = true;
    private boolean mInStealthMode = false;
    /**
     * True from ACTION_DOWN until lift or cancel; move and up handling are skipped while it is
     * false, and onDraw only draws the trailing segment to the finger while it is true.
     */
    private boolean mPatternInProgress = false;

    /**
     * Last finger position, -1 before any touch; it is read only while a pattern is in progress.
     */
    private float mInProgressX = -1;
    private float mInProgressY = -1;

    /**
     * Zero until the first onSizeChanged, and both always hold the same value because they come
     * from one square side.
     */
    private float mSquareWidth;
    private float mSquareHeight;

    /**
     * Used for every untaken dot, and for all dots when stealth mode hides the pattern.
     */
    private int mRegularColor = Color.parseColor("#FFBDBDBD");
    private int mCorrectColor;
    private int mWrongColor = Color.parseColor("#FFF4511E");

    public PatternView(Context context) {
        this(context, null);
    }

    public PatternView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Taken from the app colour resource at construction; setCorrectColor can replace it
        // later.
        mCorrectColor = ContextCompat.getColor(context, R.color.colorPrimary);
        // Round joins and caps keep the corners and ends of the stroked path smooth where segments
        // meet at a dot.
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeJoin(Paint.Join.ROUND);
        mPathPaint.setStrokeCap(Paint.Cap.ROUND);
        mDotPaint.setStyle(Paint.Style.FILL);
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        mOnPatternListener = onPatternListener;
    }

    public boolean isInStealthMode() {
        return mInStealthMode;
    }

    public void setInStealthMode(boolean inStealthMode) {
        mInStealthMode = inStealthMode;
        invalidate();
    }

    public boolean isInputEnabled() {
        return mInputEnabled;
    }

    /**
     * While disabled, touches are ignored (the pattern on screen stays as it is).
     */
    public void setInputEnabled(boolean inputEnabled) {
        mInputEnabled = inputEnabled;
    }

    public DisplayMode getDisplayMode() {
        return mPatternDisplayMode;
    }

    public void setDisplayMode(DisplayMode displayMode) {
        mPatternDisplayMode = displayMode;
        invalidate();
    }

    public void setRegularColor(int color) {
        mRegularColor = color;
        invalidate();
    }

    public void setCorrectColor(int color) {
        mCorrectColor = color;
        invalidate();
    }

    public void setWrongColor(int color) {
        mWrongColor = color;
        invalidate();
    }

    /**
     * The pattern drawn so far, in drawing order (a copy).
     */
    public List<Cell> getPattern() {
        // Changes to the returned list leave the lookup table and the drawing untouched.
        return new ArrayList<>(mPattern);
    }

    /**
     * Shows the given pattern, e.g. one recorded earlier.
     */
    public void setPattern(DisplayMode displayMode, List<Cell> pattern) {
        // Cells are shown exactly as given: no between cells are filled in, duplicates are
        // dropped, and the listener hears nothing. [(0,0),(0,2)] shows two dots joined by a line
        // over (0,1) without taking it.
        resetPattern();
        for (Cell cell : pattern) {
            if (!mPatternDrawLookup[cell.getRow()][cell.getColumn()]) {
                mPattern.add(cell);
                mPatternDrawLookup[cell.getRow()][cell.getColumn()] = true;
            }
        }
        // Must come after resetPattern, which forces the mode back to Correct.
        setDisplayMode(displayMode);
    }

    /**
     * Removes the pattern from the grid; the listener hears onPatternCleared.
     */
    public void clearPattern() {
        // The reset comes first, so the listener already sees an empty pattern when
        // onPatternCleared arrives.
        resetPattern();
        notifyPatternCleared();
    }

    private void resetPattern() {
        mPattern.clear();
        for (boolean[] row : mPatternDrawLookup) {
            Arrays.fill(row, false);
        }
        // Any Wrong colouring from an earlier attempt is dropped along with the cells.
        mPatternDisplayMode = DisplayMode.Correct;
        mPatternInProgress = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The minimum is 240 dp, so 480 px at density 2; resolveSize returns the exact size under
        // EXACTLY, the smaller of the two under AT_MOST, and this minimum under UNSPECIFIED.
        int minimum = (int) (getResources().getDisplayMetrics().density * 240);
        int width = resolveSize(Math.max(minimum, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(minimum, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The grid is a square centred in the view.
        float side = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        // For a 600 x 480 view with no padding, the side is 480 and each cell is 160 px; when the
        // padding exceeds the size the value goes to zero or below, and hit tests and drawing then
        // stop.
        mSquareWidth = side / PATTERN_SIZE;
        mSquareHeight = side / PATTERN_SIZE;
    }

    /**
     * Splits the leftover width evenly on both sides of the square; with the 600 x 480 example,
     * (600 - 480) / 2 gives 60. It is recomputed from the current size on each call.
     */
    private float gridLeft() {
        int inner = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (inner - mSquareWidth * PATTERN_SIZE) / 2f;
    }

    private float gridTop() {
        int inner = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (inner - mSquareHeight * PATTERN_SIZE) / 2f;
    }

    /**
     * With a left edge of 60 and 160 px cells, column 2 has its centre at 60 + 320 + 80 = 460.
     */
    private float centerXForColumn(int column) {
        return gridLeft() + column * mSquareWidth + mSquareWidth / 2f;
    }

    private float centerYForRow(int row) {
        return gridTop() + row * mSquareHeight + mSquareHeight / 2f;
    }

    /**
     * The cell whose hit circle holds the point, or null.
     */
    private Cell cellAt(float x, float y) {
        // Guards the time before the first layout, when there is no grid to hit.
        if (mSquareWidth <= 0 || mSquareHeight <= 0) {
            return null;
        }
        // The radius is 0.3 of a cell, 48 px for a 160 px cell. That is less than half the
        // spacing, so hit circles never overlap and at most one cell can match.
        float hitRadius = Math.min(mSquareWidth, mSquareHeight) * HIT_FACTOR / 2f;
        for (int row = 0; row < PATTERN_SIZE; row++) {
            for (int column = 0; column < PATTERN_SIZE; column++) {
                float dx = x - centerXForColumn(column);
                float dy = y - centerYForRow(row);
                // Comparing squared distances avoids a square root and gives the same result.
                if (dx * dx + dy * dy <= hitRadius * hitRadius) {
                    return Cell.of(row, column);
                }
            }
        }
        return null;
    }

    /**
     * Takes the cell under the point if it is free, with the free cell halfway on the way from the
     * last one. Returns the cell taken, or null.
     */
    private Cell detectAndAddHit(float x, float y) {
        Cell cell = cellAt(x, y);
        // A miss or an already taken cell yields null, so repeated move samples over the same dot
        // add nothing.
        if (cell == null || mPatternDrawLookup[cell.getRow()][cell.getColumn()]) {
            return null;
        }
        if (!mPattern.isEmpty()) {
            Cell last = mPattern.get(mPattern.size() - 1);
            int dRow = cell.getRow() - last.getRow();
            int dColumn = cell.getColumn() - last.getColumn();
            // Between cells exist only when both steps are even. (0,0) to (2,2) gives (1,1), and
            // (0,0) to (0,2) gives (0,1) because 0 counts as even. (0,0) to (1,2) gives none.
            // Java's % and / keep the sign, so (2,0) to (0,0) gives -2 / 2 = -1 and the between
            // cell is (1,0).
            if (dRow % 2 == 0 && dColumn % 2 == 0) {
                Cell between = Cell.of(last.getRow() + dRow / 2, last.getColumn() + dColumn / 2);
                if (!mPatternDrawLookup[between.getRow()][between.getColumn()]) {
                    // Added before the target so that mPattern records the cells in the order the
                    // finger passed them.
                    addCell(between);
                }
            }
        }
        addCell(cell);
        return cell;
    }

    private void addCell(Cell cell) {
        mPatternDrawLookup[cell.getRow()][cell.getColumn()] = true;
        mPattern.add(cell);
        if (mOnPatternListener != null) {
            // Each call gets its own unmodifiable snapshot, so later additions do not show up in
            // lists the listener kept.
            mOnPatternListener.onPatternCellAdded(Collections.unmodifiableList(new ArrayList<>(mPattern)));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false here means the view does not take the event, so a touch that starts
        // while input is off never reaches the handlers below.
        if (!mInputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handleActionDown(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                handleActionMove(event);
                return true;
            case MotionEvent.ACTION_UP:
                // The lift position is run as a move first, so a dot under the point where the
                // finger left still counts.
                handleActionMove(event);
                handleActionUp();
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancel outside a gesture leaves the shown pattern and sends nothing.
                if (mPatternInProgress) {
                    mPatternInProgress = false;
                    resetPattern();
                    notifyPatternCleared();
                }
                return true;
            default:
                return false;
        }
    }

    private void handleActionDown(MotionEvent event) {
        // Wipes the pattern kept on screen from the previous gesture before a new one starts.
        resetPattern();
        float x = event.getX();
        float y = event.getY();
        mPatternInProgress = true;
        mPatternDisplayMode = DisplayMode.Correct;
        // Sent before the first hit test, so the listener hears onPatternStart before any
        // onPatternCellAdded.
        if (mOnPatternListener != null) {
            mOnPatternListener.onPatternStart();
        }
        detectAndAddHit(x, y);
        mInProgressX = x;
        mInProgressY = y;
        invalidate();
    }

    private void handleActionMove(MotionEvent event) {
        if (!mPatternInProgress) {
            return;
        }
        // Move events batch the samples taken since the previous event; testing each one keeps a
        // fast swipe from skipping a dot it crossed.
        for (int i = 0; i < event.getHistorySize(); i++) {
            detectAndAddHit(event.getHistoricalX(i), event.getHistoricalY(i));
        }
        mInProgressX = event.getX();
        mInProgressY = event.getY();
        detectAndAddHit(mInProgressX, mInProgressY);
        invalidate();
    }

    private void handleActionUp() {
        if (!mPatternInProgress) {
            return;
        }
        mPatternInProgress = false;
        // A gesture that took no dot, such as a tap between dots, ends as a clearing, not as a
        // detected pattern.
        if (mPattern.isEmpty()) {
            notifyPatternCleared();
        } else if (mOnPatternListener != null) {
            mOnPatternListener.onPatternDetected(new ArrayList<>(mPattern));
        }
        invalidate();
    }

    private void notifyPatternCleared() {
        if (mOnPatternListener != null) {
            mOnPatternListener.onPatternCleared();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero before the first layout or when padding leaves no room, in which case nothing is
        // drawn.
        float side = Math.min(mSquareWidth, mSquareHeight);
        if (side <= 0) {
            return;
        }
        // Stealth hides the path and taken dots, but a Wrong result is shown even in stealth mode.
        boolean showPath = !mInStealthMode || mPatternDisplayMode == DisplayMode.Wrong;
        int activeColor = mPatternDisplayMode == DisplayMode.Wrong ? mWrongColor : mCorrectColor;

        if (showPath && !mPattern.isEmpty()) {
            // The Path is reused, and rewind drops the old segments before the current pattern is
            // traced.
            mPath.rewind();
            Cell first = mPattern.get(0);
            mPath.moveTo(centerXForColumn(first.getColumn()), centerYForRow(first.getRow()));
            for (int i = 1; i < mPattern.size(); i++) {
                Cell cell = mPattern.get(i);
                mPath.lineTo(centerXForColumn(cell.getColumn()), centerYForRow(cell.getRow()));
            }
            // The open segment to the finger appears only while dragging, so a finished pattern
            // ends at its last dot.
            if (mPatternInProgress) {
                mPath.lineTo(mInProgressX, mInProgressY);
            }
            mPathPaint.setColor(activeColor);
            mPathPaint.setStrokeWidth(side * PATH_WIDTH_FACTOR);
            canvas.drawPath(mPath, mPathPaint);
        }

        for (int row = 0; row < PATTERN_SIZE; row++) {
            for (int column = 0; column < PATTERN_SIZE; column++) {
                // When the path is hidden, every dot is drawn small and in the regular colour,
                // even if taken.
                boolean taken = showPath && mPatternDrawLookup[row][column];
                mDotPaint.setColor(taken ? activeColor : mRegularColor);
                float radius = side * (taken ? SELECTED_DOT_FACTOR : DOT_FACTOR) / 2f;
                canvas.drawCircle(centerXForColumn(column), centerYForRow(row), radius, mDotPaint);
            }
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        // The pattern goes through PatternUtils as a string, and the mode is kept as an ordinal.
        state.pattern = PatternUtils.patternToString(mPattern);
        state.displayMode = mPatternDisplayMode.ordinal();
        state.inputEnabled = mInputEnabled;
        state.inStealthMode = mInStealthMode;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        if (!(parcelable instanceof SavedState)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        SavedState state = (SavedState) parcelable;
        super.onRestoreInstanceState(state.getSuperState());
        // setPattern leaves mPatternInProgress false, so a pattern saved mid-drag comes back as a
        // finished one, and the listener is not told about it.
        setPattern(DisplayMode.values()[state.displayMode], PatternUtils.stringToPattern(state.pattern));
        mInputEnabled = state.inputEnabled;
        mInStealthMode = state.inStealthMode;
    }

    /**
     * The Parcel constructor must read the fields in the same order that writeToParcel writes
     * them.
     */
    static class SavedState extends BaseSavedState {
        String pattern;
        int displayMode;
        boolean inputEnabled;
        boolean inStealthMode;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            pattern = in.readString();
            displayMode = in.readInt();
            // Booleans travel as the ints 1 and 0, and any non-zero value reads back as true.
            inputEnabled = in.readInt() != 0;
            inStealthMode = in.readInt() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(pattern);
            out.writeInt(displayMode);
            out.writeInt(inputEnabled ? 1 : 0);
            out.writeInt(inStealthMode ? 1 : 0);
        }

        /**
         * Parcelable requires this CREATOR to rebuild the state, and it goes through the private
         * Parcel constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
