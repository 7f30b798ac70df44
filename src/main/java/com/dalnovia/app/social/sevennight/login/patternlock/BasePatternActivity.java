/*
 * Base screen for the pattern-lock activities: it inflates the shared pattern layout, sets up the
 * toolbar and binds the message text, subject text and pattern view. It also offers subclasses a
 * delayed clear of the drawn pattern and a conversion from drawn cells to thumbnail cells.
 */
package com.dalnovia.app.social.sevennight.login.patternlock;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;

import java.util.ArrayList;
import java.util.List;

public class BasePatternActivity extends AppCompatActivity {

    @BindView(R.id.pl_message_text)
    protected TextView mMessageText;

    @BindView(R.id.login_pattern_lock_subject_tv)
    protected TextView subjectTv;

    @BindView(R.id.pl_pattern)
    protected PatternView mPatternView;

    /**
     * Two seconds, so a wrong pattern stays visible briefly before it is wiped.
     */
    private static final int CLEAR_PATTERN_DELAY_MILLI = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_lock);

        ToolbarUtils.setBar(this, R.id.tl_head, true, null);
        // Binding has to follow setContentView because the bound views exist only after the layout
        // is inflated; subclasses can use the fields once super.onCreate returns.
        ButterKnife.bind(this);
    }

    private final Runnable clearPatternRunnable = new Runnable() {
        public void run() {
            mPatternView.clearPattern();
        }
    };

    protected void removeClearPatternRunnable() {
        mPatternView.removeCallbacks(clearPatternRunnable);
    }

    /**
     * Removing any pending clear first means repeated calls restart the two-second wait rather
     * than queueing several clears.
     */
    protected void postClearPatternRunnable() {
        removeClearPatternRunnable();
        mPatternView.postDelayed(clearPatternRunnable, CLEAR_PATTERN_DELAY_MILLI);
    }

    /**
     * Copies each cell's row and column in order; a null or empty input gives an empty list, never
     * null.
     */
    protected List<ThumbPatternView.Cell> transform(List<PatternView.Cell> systemPattern) {
        List<ThumbPatternView.Cell> thumbPattern = new ArrayList<>();
        if (systemPattern == null || systemPattern.size() == 0) {
            return thumbPattern;
        }

        for (PatternView.Cell cell : systemPattern) {
            thumbPattern.add(ThumbPatternView.Cell.of(cell.getRow(), cell.getColumn()));
        }

        return thumbPattern;
    }

}
