/*
 * A button with no behaviour of its own: all three constructors hand their arguments unchanged to
 * AppCompatButton, so it acts exactly like the base button.
 */
package com.dalnovia.app.social.sevennight.base.customview.media.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class JXSpeakerOnOffButton extends AppCompatButton {

    public JXSpeakerOnOffButton(Context context) {
        super(context);
    }

    public JXSpeakerOnOffButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JXSpeakerOnOffButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
