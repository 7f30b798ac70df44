package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet whose content is one layout. onCreateDialog inflates getLayoutResId(), puts it into
 * the sheet and calls initView before it returns, so a subclass that overrides onCreateDialog can
 * use everything initView set up right after calling super. The sheet opens fully expanded on a
 * transparent container, so the layout's own background shapes its corners.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    private View mRootView;

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * Called once per dialog, with the inflated layout, before the dialog is returned.
     */
    public abstract void initView(View rootView);

    /**
     * Called each time the sheet goes away, so a kept instance shows a fresh state when it is
     * shown again.
     */
    public abstract void resetView();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        mRootView = View.inflate(getContext(), getLayoutResId(), null);
        dialog.setContentView(mRootView);
        initView(mRootView);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog && mRootView != null) {
            if (mRootView.getParent() instanceof View) {
                ((View) mRootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
            }
            BottomSheetBehavior<?> behavior = ((BottomSheetDialog) dialog).getBehavior();
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Closes the sheet. With animate the sheet slides down before the dialog is dismissed,
     * otherwise it disappears at once.
     */
    public void close(boolean animate) {
        Dialog dialog = getDialog();
        if (dialog instanceof BottomSheetDialog) {
            ((BottomSheetDialog) dialog).setDismissWithAnimation(animate);
        }
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        resetView();
    }
}
