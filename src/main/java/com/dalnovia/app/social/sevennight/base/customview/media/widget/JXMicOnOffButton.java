/*
 * A button that adds no behaviour of its own: each of its three constructors passes its arguments
 * straight to AppCompatButton, so it inflates and styles like a plain button.
 */
package com.dalnovia.app.social.sevennight.base.customview.media.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class JXMicOnOffButton extends AppCompatButton {

    public JXMicOnOffButton(Context context) {
        super(context);
    }

    public JXMicOnOffButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JXMicOnOffButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
