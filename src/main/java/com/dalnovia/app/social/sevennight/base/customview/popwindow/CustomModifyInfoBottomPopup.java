/*
 * Bottom sheet that edits one text value: a title, a tip line, an input field prefilled with a
 * default value, and a clear button. onCreate looks up the views, fills them from the constructor
 * values and wires the clicks, in that order, because setWidgetContent and setClickListener both
 * use the views that initWidget finds. Confirm sends the field text to the callback registered
 * with setOnConfirmCallback, if one is set, then dismisses; close dismisses without calling it.
 * The sheet's height is capped at 70% of the screen.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.EditViewHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.ViewHelperInventory;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomModifyInfoBottomPopup extends BottomPopupView {
    Button confirm;
    AppCompatEditText form;
    ImageView clear;
    TextView tip, title, close;

    String defaultStr;
    String titleText;
    int hint, tipHint, inputType;

    /**
     * Optional and set after construction; while it is null, confirm only dismisses.
     */
    OnConfirmCallback callback;

    /**
     * hint and tipHint are string resource ids, used for the field hint and the tip line.
     * inputType is passed straight to setInputType.
     */
    public CustomModifyInfoBottomPopup(@NonNull Context context, String titleText, int hint, int tipHint, String defaultStr, int inputType) {
        super(context);
        this.titleText = titleText;
        this.defaultStr = defaultStr;
        this.hint = hint;
        this.tipHint = tipHint;
        this.inputType = inputType;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initWidget();
        setWidgetContent();
        setClickListener();
    }

    private void initWidget() {
        confirm = findViewById(R.id.view_user_doc_confirm_btn);
        form = findViewById(R.id.view_user_doc_form_ed);
        clear = findViewById(R.id.view_user_doc_form_clear);
        tip = findViewById(R.id.view_user_doc_form_tip);
        title = findViewById(R.id.view_user_doc_title_tv);
        close = findViewById(R.id.view_user_doc_close_tv);
        ((EditViewHelper) ViewHelperInventory.EDIT_HELPER.createClass()).setContext(getContext());
    }

    private void setClickListener() {
        confirm.setOnClickListener(v -> {
            if (callback != null) {
                // Sends the text exactly as typed, which may be an empty string.
                callback.callback(form.getText().toString());
            }
            // Dismisses whether or not a callback was set.
            dismiss();
        });

        close.setOnClickListener(v -> dismiss());

        clear.setOnClickListener(v -> {
            // Clears only the text; the hint set in setWidgetContent then shows again.
            form.setText("");
        });
    }

    public void setWidgetContent() {
        tip.setText(tipHint);
        title.setText(titleText);
        form.setInputType(inputType);
        form.setText(defaultStr);
        form.setHint(hint);
    }

    public void setOnConfirmCallback(OnConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onShow() {
        super.onShow();
        form.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles rather than explicitly shows, so the result depends on whether the keyboard is
        // already up.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // 70% of screen height, e.g. a 2000 px screen gives 1400 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .7f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_user_doc_modify_info;
    }


    /**
     * Receives the raw field text when confirm is tapped.
     */
    public interface OnConfirmCallback {
        void callback(String str);
    }


}
