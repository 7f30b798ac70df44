package com.dalnovia.app.social.vectorcore.utils;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard (IME) helpers.
 */
public class SoftInputUtils {

    private SoftInputUtils() {
    }

    /**
     * Hides the soft keyboard opened for the window that holds {@code view}.
     */
    public static void hideSoftInput(Context context, View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the soft keyboard is showing over the window that holds {@code view}: from the
     * window's IME insets where the system reports them, else from how much of the window the
     * visible frame leaves out (more than a quarter of its height).
     */
    public static boolean isSoftInputShown(Context context, View view) {
        if (view == null) {
            return false;
        }
        View root = view.getRootView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsets insets = root.getRootWindowInsets();
            if (insets != null) {
                return insets.isVisible(WindowInsets.Type.ime());
            }
        }
        int rootHeight = root.getHeight();
        if (rootHeight <= 0) {
            return false;
        }
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int covered = rootHeight - visible.bottom;
        return covered > rootHeight / 4;
    }
}
