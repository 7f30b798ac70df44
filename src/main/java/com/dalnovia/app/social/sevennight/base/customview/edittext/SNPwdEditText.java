/*
 * A frame layout that inflates a layout holding a text input and a checkbox, and wires the
 * checkbox so that each change of its checked state sets a new input type on the text input. After
 * that wiring it applies the hint text and hint color from the view's XML attributes. Callers read
 * what was typed through getCurrentText.
 */
package com.dalnovia.app.social.sevennight.base.customview.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.dalnovia.app.social.sevennight.R;

/**
 * 包含眼睛的 密码输入框
 */

public class SNPwdEditText extends FrameLayout {

    private TextInputEditText mEditText;
    private CheckBox mCheckBox;

    public SNPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SNPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The layout is inflated without a parent and then added by hand, so it becomes a child of
        // this frame.
        View inflate = View.inflate(context, R.layout.view_pwd_eyes, null);
        addView(inflate);
        mEditText = inflate.findViewById(R.id.view_pwd_eyes_ed);
        mCheckBox = inflate.findViewById(R.id.view_pwd_eyes_cb);
        // No input type is set when the view starts, so the text input keeps the type from the
        // layout until the checkbox first changes.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // The checked and unchecked states each set a fixed raw input-type value on the
                // text input.
                mEditText.setInputType(0x00000091);
            } else {
                mEditText.setInputType(0x00000081);
            }
        });
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SNPwdEditText);
        // Attributes are read by their index in the SNPwdEditText styleable array, so reordering
        // that array changes which value is read. A hint that is not set reads as null, and a
        // color that is not set falls back to white.
        String hint = typedArray.getString(0);
        int hintTextColor = typedArray.getColor(1, Color.WHITE);

        mEditText.setHintTextColor(hintTextColor);
        mEditText.setHint(hint);

        // The typed array must be recycled after use, and only after every value above has been
        // read.
        typedArray.recycle();
    }

    public String getCurrentText() {
        return mEditText.getText().toString();
    }
}
