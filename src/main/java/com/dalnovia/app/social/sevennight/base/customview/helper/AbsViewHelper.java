/*
 * Toggles a submit button between an enabled highlighted look and a disabled dark look, and can
 * also swap its label. Subclasses inherit this behaviour. setContext must be called before any
 * state change, because the drawable lookup uses that context.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.dalnovia.app.social.sevennight.R;

public class AbsViewHelper {

    protected Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSubmitState(boolean state, Button submitBtn) {
        submitBtn.setEnabled(state);
        submitBtn.setBackground(ContextCompat.getDrawable(context, state ? R.drawable.highlight_round_100 : R.drawable.dark_round_100_363e50));
    }

    /**
     * @param state
     * @param submitBtn
     * @param replaces  0 - positive 1 - negative
     */
    public void setSubmitState(boolean state, Button submitBtn, String... replaces) {
        setSubmitState(state, submitBtn);
        // replaces[0] is shown when the button is enabled and replaces[1] when it is disabled.
        // With fewer than two entries, the chosen index can be out of bounds.
        submitBtn.setText(state ? replaces[0] : replaces[1]);
    }

}
