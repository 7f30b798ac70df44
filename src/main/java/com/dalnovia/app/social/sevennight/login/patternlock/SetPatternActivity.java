/*
 * Runs a four-stage state machine over a PatternView. onPatternDetected chooses the next stage
 * from the current one and the cells drawn, and updateStage sets the message, clears the pad or
 * marks it as wrong, then announces the message for accessibility. The first accepted drawing is
 * held in mPattern until a second drawing matches it; both mPattern and the stage survive
 * recreation through the saved Bundle. The base activity's clear runnable is posted after a
 * rejected drawing and cancelled when a new gesture starts or the pad is cleared.
 */
package com.dalnovia.app.social.sevennight.login.patternlock;

import android.os.Bundle;
import android.view.MenuItem;

import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.PatternLockEventBusEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Records a new unlock pattern: the user draws it (at least MIN_PATTERN_SIZE dots), then draws it
 * again to confirm. A confirmed pattern is kept on this device (PatternUtils.setPattern, what
 * ConfirmPatternActivity checks at start) and posted as a PatternLockEventBusEntity whose password
 * is the pattern's SHA-1 string, the value ConfirmPatternActivity sends to the server; the
 * security-mode screen registers it there. Then the screen closes. A second drawing that differs
 * is shown as wrong and may be drawn again; back leaves without a pattern.
 */
public class SetPatternActivity extends BasePatternActivity implements PatternView.OnPatternListener {

    /**
     * Bundle keys for the stage ordinal and the first pattern's string form.
     */
    private static final String KEY_STAGE = "stage";
    private static final String KEY_PATTERN = "pattern";

    /**
     * Counted after PatternView fills in between cells, so (0,0) to (0,2) to (2,2) counts as 5
     * cells, not 3.
     */
    public static final int MIN_PATTERN_SIZE = 4;

    private enum Stage {
        Draw, DrawTooShort, Confirm, ConfirmWrong
    }

    private Stage mStage = Stage.Draw;
    /**
     * Null until a drawing of sufficient length is accepted; the Confirm stages compare against
     * it.
     */
    private List<PatternView.Cell> mPattern;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            String pattern = savedInstanceState.getString(KEY_PATTERN);
            if (pattern != null) {
                mPattern = PatternUtils.stringToPattern(pattern);
            }
            // Stored as an ordinal, with Draw as the fallback when the key is absent.
            mStage = Stage.values()[savedInstanceState.getInt(KEY_STAGE, Stage.Draw.ordinal())];
        }

        subjectTv.setText(ArmsUtils.getString(getApplicationContext(), R.string.login_security_mode_gesture_verification));
        mPatternView.setOnPatternListener(this);
        // A saved stage is honoured only when a first pattern came back with it, because the
        // Confirm stages need mPattern. The listener is set first, so the clearPattern calls
        // inside updateStage reach this activity.
        updateStage(mPattern == null ? Stage.Draw : mStage);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_STAGE, mStage.ordinal());
        // Saved only once a first pattern exists; onCreate treats its absence as a fresh start.
        if (mPattern != null) {
            outState.putString(KEY_PATTERN, PatternUtils.patternToString(mPattern));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button closes the screen without storing anything or posting an event.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateStage(Stage stage) {
        mStage = stage;
        switch (stage) {
            case Draw:
                mMessageText.setText(R.string.pl_draw_pattern);
                mPatternView.clearPattern();
                break;
            case DrawTooShort:
                mMessageText.setText(getString(R.string.pl_pattern_too_short, MIN_PATTERN_SIZE));
                // Keeps the short drawing on the pad, coloured as wrong, until the posted runnable
                // acts on it.
                mPatternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                postClearPatternRunnable();
                break;
            case Confirm:
                mMessageText.setText(R.string.pl_confirm_pattern);
                mPatternView.clearPattern();
                break;
            case ConfirmWrong:
                mMessageText.setText(R.string.pl_wrong_pattern);
                mPatternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                postClearPatternRunnable();
                break;
        }
        // Announces whatever text the chosen stage set on the message view.
        ViewAccessibilityCompat.announceForAccessibility(mMessageText, mMessageText.getText());
    }

    @Override
    public void onPatternStart() {
        // Cancels any pending clear so it cannot wipe the drawing that is just starting.
        removeClearPatternRunnable();
        mMessageText.setText(R.string.pl_recording_pattern);
        mPatternView.setDisplayMode(PatternView.DisplayMode.Correct);
    }

    @Override
    public void onPatternCleared() {
        // Nothing is left to clear, so a pending clear is dropped.
        removeClearPatternRunnable();
    }

    @Override
    public void onPatternCellAdded(List<PatternView.Cell> pattern) {
    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> newPattern) {
        switch (mStage) {
            case Draw:
            case DrawTooShort:
                // With 3 cells the stage becomes DrawTooShort; with 4 or more the copy becomes the
                // pattern to confirm.
                if (newPattern.size() < MIN_PATTERN_SIZE) {
                    updateStage(Stage.DrawTooShort);
                } else {
                    mPattern = new ArrayList<>(newPattern);
                    updateStage(Stage.Confirm);
                }
                break;
            case Confirm:
            case ConfirmWrong:
                // List.equals compares in order and by Cell identity, so the same dots drawn in a
                // different order go to ConfirmWrong, while mPattern stays as the target.
                if (newPattern.equals(mPattern)) {
                    onPatternConfirmed();
                } else {
                    updateStage(Stage.ConfirmWrong);
                }
                break;
        }
    }

    private void onPatternConfirmed() {
        mMessageText.setText(R.string.pl_pattern_confirmed);
        // Input is turned off first, so no touch can change the pad before the screen closes.
        mPatternView.setInputEnabled(false);
        // Stored locally first, then the hash is posted, and finish comes last, once both are
        // done.
        PatternUtils.setPattern(mPattern, getApplicationContext());

        PatternLockEventBusEntity entity = new PatternLockEventBusEntity();
        entity.password = PatternUtils.patternToSha1String(mPattern);
        EventBus.getDefault().post(entity);
        finish();
    }
}
