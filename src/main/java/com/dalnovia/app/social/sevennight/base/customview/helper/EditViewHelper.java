/*
 * Keeps a character counter and a submit button in step with EditText input by attaching
 * TextWatchers. The optional counter view and limit set by setInputTextAndSize are read on every
 * change. They therefore take effect even if set after a watcher is attached. Button state goes
 * through the inherited setSubmitState, so setContext must be called first.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnovia.app.social.vectorcore.utils.RegexUtils;

public class EditViewHelper extends AbsViewHelper implements IViewWidgetHelper {

    private TextView mInputCount;
    private int mSize;

    public void setInputTextAndSize(TextView inputText, int size) {
        this.mInputCount = inputText;
        this.mSize = size;
        // The counter starts at zero whatever text the field already holds, and updates on the
        // next edit.
        inputText.setText("0/" + size);
    }

    public void whenInputCanEnable(EditText inputEt) {
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mInputCount != null) {
                    mInputCount.setText(s.length() + "/" + mSize);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void whenInputCanEnable(EditText inputEt, Button submitBtn) {
        // Sets the initial state from the current text, since the watcher only fires on later
        // edits.
        setSubmitState(!TextUtils.isEmpty(inputEt.getText().toString()), submitBtn);
        inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mInputCount != null) {
                    mInputCount.setText(s.length() + "/" + mSize);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mInputCount == null) {
                    setSubmitState(!TextUtils.isEmpty(s), submitBtn);
                } else {
                    // With a counter, the button is enabled only for non-empty text no longer than
                    // mSize. For example, with mSize 20, 21 characters disable it and 20 enable
                    // it.
                    setSubmitState(TextUtils.isEmpty(s) || s.length() > mSize ? false : true, submitBtn);
                }
            }
        });
    }

    public void whenInputCanEnable(Button submitBtn, EditText... editTexts) {
        // Starts disabled regardless of current text and changes only after an edit in one of the
        // fields.
        setSubmitState(false, submitBtn);

        for (EditText et : editTexts) {
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Re-checks every field on each edit. A field that RegexUtils.checkEmpty
                    // reports disables the button and stops the loop. For fields "a" and "", the
                    // first enables the button and the second then disables it.
                    for (EditText et : editTexts) {
                        if (RegexUtils.checkEmpty(et.getText().toString())) {
                            setSubmitState(false, submitBtn);
                            return;
                        } else {
                            setSubmitState(true, submitBtn);
                        }

                    }
                }
            });
        }
    }

}
