/*
 * A button subclass that only forwards its three constructor forms to AppCompatButton, so its look
 * and clicks come entirely from the base button and its XML attributes.
 */
package com.dalnovia.app.social.sevennight.base.customview.media.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class JXTurnOffButton extends AppCompatButton {

    public JXTurnOffButton(Context context) {
        super(context);
    }

    public JXTurnOffButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JXTurnOffButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
