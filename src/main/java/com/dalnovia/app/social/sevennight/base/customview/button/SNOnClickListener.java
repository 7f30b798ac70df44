package com.dalnovia.app.social.sevennight.base.customview.button;

import android.view.View;

public abstract class SNOnClickListener implements View.OnClickListener {

    /**
     * Static, so one accepted click blocks every listener for DELAY ms.
     */
    private static long lastClickTime = 0;
    public static final int DELAY = 500;

    @Override
    public void onClick(View v) {
        if (checkIllegalClick()) onViewClick(v);
    }

    protected abstract void onViewClick(View view);

    // Returns true only if more than DELAY ms have passed since the last accepted click
    private boolean checkIllegalClick() {
        long currentClickTime = System.currentTimeMillis();
        // After a click accepted at 1000 ms, a click at 1500 is dropped and one at 1501 passes;
        // dropped clicks leave the timer unchanged.
        if ((currentClickTime - lastClickTime) > DELAY) {
            lastClickTime = currentClickTime;
            return true;
        } else return false;
    }

}
