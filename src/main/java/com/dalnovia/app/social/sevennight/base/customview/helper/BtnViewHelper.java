/*
 * Keeps the inherited submit-button toggle unchanged; the override only delegates to the parent.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.widget.Button;

public class BtnViewHelper extends AbsViewHelper implements IViewWidgetHelper{

    @Override
    public void setSubmitState(boolean state, Button submitBtn) {
        super.setSubmitState(state, submitBtn);
    }

}
