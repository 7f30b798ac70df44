/* Stand-in for PopupLayout (com.codingending.popuplayout), not served by any registry: the members this app uses. */
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * Shows a view in a dialog window at the bottom, top, left, right or centre of the screen, over a
 * dimmed background; a tap outside or Back closes it. The same view can be shown again after a
 * dismiss.
 */
public class PopupLayout {

    public static final int POSITION_LEFT = Gravity.LEFT;
    public static final int POSITION_RIGHT = Gravity.RIGHT;
    public static final int POSITION_TOP = Gravity.TOP;
    public static final int POSITION_BOTTOM = Gravity.BOTTOM;
    public static final int POSITION_CENTER = Gravity.CENTER;

    private static final float RADIUS_DP = 10f;

    private final Context context;
    private final View contentView;
    private final FrameLayout frame;
    private Dialog dialog;
    private boolean useRadius = true;
    private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean widthSet;
    private boolean heightSet;
    private int position = POSITION_BOTTOM;

    private PopupLayout(Context context, View contentView) {
        this.context = context;
        this.contentView = contentView;
        this.frame = new FrameLayout(context);
        ViewParent parent = contentView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(contentView);
        }
        frame.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        frame.setClipToOutline(true);
    }

    /** Wraps the view (its context should be an activity) into a popup that is not shown yet. */
    public static PopupLayout init(Context context, View contentView) {
        return new PopupLayout(context, contentView);
    }

    /** Whether the corners facing the screen's inside are rounded (default true). */
    public void setUseRadius(boolean useRadius) {
        this.useRadius = useRadius;
        if (dialog != null) {
            applyOutline();
        }
    }

    /** Width of the popup, in dp when {@code useDp}, else in pixels. */
    public void setWidth(int width, boolean useDp) {
        this.width = useDp ? dp(width) : width;
        this.widthSet = true;
    }

    /** Height of the popup, in dp when {@code useDp}, else in pixels. */
    public void setHeight(int height, boolean useDp) {
        this.height = useDp ? dp(height) : height;
        this.heightSet = true;
    }

    /** Shows the popup at one of the POSITION_ places. */
    public void show(int position) {
        this.position = position;
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(frame);
            dialog.setCanceledOnTouchOutside(true);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setGravity(position);
            boolean horizontalEdge = position == POSITION_TOP || position == POSITION_BOTTOM;
            boolean verticalEdge = position == POSITION_LEFT || position == POSITION_RIGHT;
            int w = widthSet ? width : horizontalEdge ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            int h = heightSet ? height : verticalEdge ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(w, h);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        applyOutline();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public View getContentView() {
        return contentView;
    }

    private void applyOutline() {
        final float radius = useRadius ? dp(RADIUS_DP) : 0f;
        frame.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth();
                int h = view.getHeight();
                int r = (int) radius;
                // the edge that touches the screen border stays square
                switch (position) {
                    case POSITION_BOTTOM:
                        outline.setRoundRect(0, 0, w, h + r, radius);
                        break;
                    case POSITION_TOP:
                        outline.setRoundRect(0, -r, w, h, radius);
                        break;
                    case POSITION_LEFT:
                        outline.setRoundRect(-r, 0, w, h, radius);
                        break;
                    case POSITION_RIGHT:
                        outline.setRoundRect(0, 0, w + r, h, radius);
                        break;
                    default:
                        outline.setRoundRect(0, 0, w, h, radius);
                        break;
                }
            }
        });
        frame.invalidateOutline();
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
