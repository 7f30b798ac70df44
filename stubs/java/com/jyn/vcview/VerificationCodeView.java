/* Stand-in for VerificationCodeView 1.x (com.jyn.vcview), not served by any registry: the members this app uses. */
package com.jyn.vcview;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes (6 unless {@link #setEtNumber} says otherwise). Typing a digit moves to the
 * next box, Delete in an empty box goes back, pasted text is spread over the boxes; once every box
 * holds a digit the {@link OnCodeFinishListener} gets the whole code.
 */
public class VerificationCodeView extends LinearLayout {

    /** Told the code once every box is filled. */
    public interface OnCodeFinishListener {
        void onComplete(String content);
    }

    private int etNumber = 6;
    private EditText[] boxes;
    private OnCodeFinishListener onCodeFinishListener;
    private boolean spreading;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        buildBoxes();
    }

    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.onCodeFinishListener = listener;
    }

    /** Number of boxes (the boxes are rebuilt, empty). */
    public void setEtNumber(int etNumber) {
        if (etNumber > 0 && etNumber != this.etNumber) {
            this.etNumber = etNumber;
            buildBoxes();
        }
    }

    public int getEtNumber() {
        return etNumber;
    }

    /** The digits typed so far. */
    public String getResult() {
        StringBuilder builder = new StringBuilder();
        for (EditText box : boxes) {
            builder.append(box.getText());
        }
        return builder.toString();
    }

    /** Clears every box and puts the cursor in the first. */
    public void setEmpty() {
        spreading = true;
        for (EditText box : boxes) {
            box.setText("");
        }
        spreading = false;
        boxes[0].requestFocus();
    }

    private void buildBoxes() {
        removeAllViews();
        boxes = new EditText[etNumber];
        float density = getResources().getDisplayMetrics().density;
        int margin = (int) (4 * density);
        for (int i = 0; i < etNumber; i++) {
            final int index = i;
            EditText box = new EditText(getContext());
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setSingleLine(true);
            box.setCursorVisible(false);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            boxes[i] = box;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!spreading) {
                        onBoxChanged(index, s.toString());
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    spreading = true;
                    boxes[index - 1].setText("");
                    spreading = false;
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
        }
    }

    private void onBoxChanged(int index, String text) {
        String digits = text.replaceAll("[^0-9]", "");
        spreading = true;
        if (digits.length() > 1) {
            // pasted or typed past one digit: the extra digits go on to the following boxes
            for (int i = 0; i < digits.length() && index + i < etNumber; i++) {
                boxes[index + i].setText(String.valueOf(digits.charAt(i)));
            }
        } else if (!digits.equals(text)) {
            boxes[index].setText(digits);
        }
        spreading = false;
        for (EditText box : boxes) {
            box.setSelection(box.length());
        }
        if (digits.isEmpty()) {
            return;
        }
        int next = Math.min(etNumber - 1, index + Math.max(1, digits.length()));
        for (int i = 0; i < etNumber; i++) {
            if (boxes[i].length() == 0) {
                next = i;
                break;
            }
        }
        boxes[next].requestFocus();
        String result = getResult();
        if (result.length() == etNumber && onCodeFinishListener != null) {
            onCodeFinishListener.onComplete(result);
        }
    }
}
