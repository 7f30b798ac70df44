/*
 * Shows a centered confirmation popup with a title, content, an optional cancel button and a
 * confirm button whose label can be overridden. One inflated view serves every call, so show
 * resets the label and cancel visibility each time and rebinds all three click listeners to the
 * latest callback. Confirm reports the content text and then dismisses; close and cancel only
 * dismiss.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.R;

public class DialogHelper {

    private Context mContext;
    private PopupLayout mPopLayout;
    private View mPopView;
    /**
     * Captured from the layout before any show call changes the button, so calls without a label
     * can restore it.
     */
    private CharSequence mDefaultConfirmText;

    /**
     * The confirm view is inflated once and reused, so each show call sets its text and visibility.
     */
    public DialogHelper(Context context) {
        this.mContext = context;
        mPopView = View.inflate(context, R.layout.view_dialog_confirm, null);
        mPopLayout = PopupLayout.init(mContext, mPopView);
        mDefaultConfirmText = ((Button) mPopView.findViewById(R.id.view_pop_confirm_btn)).getText();
    }

    public void show(String title, String content, boolean hideCancel, OnTriggerCallback callback) {
        // Passing null as the label selects the default text.
        show(title, content,null,hideCancel, callback);
    }

    public void show(String title, String content, String confirmBtnStr,  boolean hideCancel, OnTriggerCallback callback) {
        Button confirmBtn = mPopView.findViewById(R.id.view_pop_confirm_btn);
        // A null or empty label uses the button's default text.
        if (!TextUtils.isEmpty(confirmBtnStr)) {
            confirmBtn.setText(confirmBtnStr);
        } else {
            confirmBtn.setText(mDefaultConfirmText);
        }
        Button cancelBtn = mPopView.findViewById(R.id.view_pop_cancel_btn);
        // The cancel button is shown again when a call does not hide it.
        if (hideCancel) {
            cancelBtn.setVisibility(View.GONE);
        } else {
            cancelBtn.setVisibility(View.VISIBLE);
        }
        TextView tvContent = mPopView.findViewById(R.id.view_pop_content_tv);
        tvContent.setText(content);

        TextView tvTitle = mPopView.findViewById(R.id.view_pop_title_tv);
        ImageView close = mPopView.findViewById(R.id.view_pop_close_img);

        tvTitle.setText(title);

        confirmBtn.setOnClickListener(v -> {
            if (callback!=null) {
                // The callback receives the content text currently shown, which is this call's
                // content argument, not user input.
                callback.callback(tvContent.getText().toString());
            }
            mPopLayout.dismiss();
        });
        close.setOnClickListener(v -> {
            mPopLayout.dismiss();
        });
        cancelBtn.setOnClickListener(v->{
            mPopLayout.dismiss();
        });
        mPopLayout.show(PopupLayout.POSITION_CENTER);
    }

    public interface OnTriggerCallback {
        void callback(String content);
    }

}
