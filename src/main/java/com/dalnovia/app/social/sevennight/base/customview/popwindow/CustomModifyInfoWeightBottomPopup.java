/*
 * Bottom sheet for entering a whole number, with an optional keep-secret checkbox that replaces
 * the number with "-1". isPrivate decides whether the checkbox row is shown at all, and isCheck
 * sets its starting state. While the box is checked, the input container is hidden. onCreate runs
 * initWidget, setWidgetContent and setClickListener in that order. When setWidgetContent's
 * setChecked(isCheck) changes the box's state, the listener installed in initWidget fires and
 * clears the field that setWidgetContent has just filled with defaultStr.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.EditViewHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.ViewHelperInventory;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class CustomModifyInfoWeightBottomPopup extends BottomPopupView {
    Button confirm;
    AppCompatEditText form;
    ImageView clear;
    TextView tip, title, close;
    /**
     * When checked at confirm time, the callback gets "-1" and the field is ignored.
     */
    CheckBox keepSecret;
    /**
     * Wraps the input; hidden while keepSecret is checked.
     */
    ViewGroup formContainer;

    String defaultStr;
    String titleText;
    int hint, tipHint, inputType;

    /**
     * Starting checked state; also decides the starting visibility of the input container.
     */
    boolean isCheck;
    /**
     * Controls whether the checkbox row is shown.
     */
    boolean isPrivate;

    OnConfirmCallback callback;

    public CustomModifyInfoWeightBottomPopup(@NonNull Context context, String titleText, int hint, int tipHint,
                                             String defaultStr, int inputType, boolean isCheck, boolean isPrivate) {
        super(context);
        this.titleText = titleText;
        this.defaultStr = defaultStr;
        this.hint = hint;
        this.tipHint = tipHint;
        this.inputType = inputType;
        this.isCheck = isCheck;
        this.isPrivate = isPrivate;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_user_doc_modify_info_weight;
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
        formContainer = findViewById(R.id.view_user_doc_form_container);
        clear = findViewById(R.id.view_user_doc_form_clear);
        tip = findViewById(R.id.view_user_doc_form_tip);
        title = findViewById(R.id.view_user_doc_title_tv);
        close = findViewById(R.id.view_user_doc_close_tv);
        keepSecret = findViewById(R.id.view_user_doc_switch_cb);
        UIUserHelper.setViewOrGone((LinearLayout) findViewById(R.id.view_user_doc_switch_container), isPrivate);
        // Sets the starting visibility to match the starting checked state: checked hides the
        // input.
        setFormCanVisible(!isCheck);

        ((EditViewHelper) ViewHelperInventory.EDIT_HELPER.createClass()).setContext(getContext());

        keepSecret.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking hides the input and unchecking shows it again.
                setFormCanVisible(!isChecked);
                // The field is cleared in both directions, so unchecking brings back an empty
                // input rather than the earlier value.
                form.setText("");
            }
        });
    }

    private void setFormCanVisible(boolean isVisible) {
        formContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setClickListener() {
        confirm.setOnClickListener(v -> {
            if (callback != null) {
                // The checkbox takes priority over any text still in the field.
                if (keepSecret.isChecked()) {
                    callback.callback("-1");
                } else {
                    String age = form.getText().toString();
                    // Empty text maps to 0 and other text goes through Integer.parseInt, e.g. ""
                    // gives "0" and "070" gives "70"; text that is not an integer makes parseInt
                    // throw NumberFormatException.
                    int result = TextUtils.isEmpty(age) ? 0 : Integer.parseInt(age);
                    callback.callback(String.valueOf(result));
                }
            }
            dismiss();
        });

        close.setOnClickListener(v -> dismiss());

        clear.setOnClickListener(v -> {
            form.setText("");
        });
    }

    public void setWidgetContent() {
        tip.setText(tipHint);
        title.setText(titleText);
        form.setInputType(inputType);
        form.setText(defaultStr);
        form.setHint(hint);
        // Runs after the field is filled, so a state change here fires the listener and empties
        // the field again.
        keepSecret.setChecked(isCheck);
    }

    public void setOnConfirmCallback(OnConfirmCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onShow() {
        super.onShow();
        form.setFocusable(true);
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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


    public interface OnConfirmCallback {
        void callback(String str);
    }
}
