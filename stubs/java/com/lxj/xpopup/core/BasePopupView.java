/* Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the members this app uses; popups show in a full-screen dialog over the activity. */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

/**
 * A popup: a full-screen view (with a dimmed background) shown in its own dialog window over the
 * activity. The popup's views are built on the first {@link #show()}, then {@link #onCreate()} runs
 * once; {@link #onShow()} runs after each show and {@link #onDismiss()} after each dismiss.
 *
 * <p>A direct subclass gives its whole layout in {@link #getPopupLayoutId()}; the kinds in this
 * package ({@link CenterPopupView}, {@link BottomPopupView}, {@link AttachPopupView}, ...) place the
 * layout of {@link #getImplLayoutId()} in a container of their own.
 */
public abstract class BasePopupView extends FrameLayout {

    private static final int SHADOW_COLOR = 0x7F000000;

    /** Settings from the builder (defaults when shown without one). */
    public PopupInfo popupInfo = new PopupInfo();

    private enum Status { DISMISS, SHOWING, SHOW }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Status status = Status.DISMISS;
    private boolean created = false;
    private boolean dismissAfterShow = false;
    private Dialog dialog;
    /** What the user sees of the popup (touches outside it dismiss). */
    private View popupContentView;
    /** The layout inflated from getImplLayoutId (or built in code by a subclass). */
    private View popupImplView;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The popup's whole layout, for direct subclasses; 0 if the kind builds its own container. */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** The popup's own content, placed in the container of its kind. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest width of the content in pixels; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 means no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Runs once, after the popup's views exist (on the first show). */
    protected void onCreate() {
    }

    /** Runs after each show. */
    protected void onShow() {
    }

    /** Runs after each dismiss. */
    protected void onDismiss() {
    }

    /** Builds the popup's views; a direct subclass gets its popup layout, centred if it says nothing else. */
    protected void initPopupContent() {
        int layoutId = getPopupLayoutId();
        if (layoutId != 0) {
            View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
            LayoutParams params = view.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) view.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (params.gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
                params.gravity = Gravity.CENTER;
            }
            addView(view, params);
            setPopupContentView(view);
            setPopupImplView(view);
        }
    }

    /** Inflates {@link #getImplLayoutId()} for the given container, or returns null when there is none. */
    protected View inflateImplView(ViewGroup container) {
        int layoutId = getImplLayoutId();
        if (layoutId == 0) {
            return null;
        }
        return LayoutInflater.from(getContext()).inflate(layoutId, container, false);
    }

    protected final void setPopupContentView(View view) {
        this.popupContentView = view;
    }

    protected final void setPopupImplView(View view) {
        this.popupImplView = view;
    }

    public View getPopupContentView() {
        return popupContentView;
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    /** Whether the dimmed background is drawn behind the content. */
    protected boolean drawsShadowBg() {
        return popupInfo.hasShadowBg;
    }

    // ------------------------------------------------------------------ show / dismiss

    /** Shows the popup over the activity of its context (nothing happens if that activity is finishing). */
    public BasePopupView show() {
        if (status != Status.DISMISS) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return this;
        }
        if (!created) {
            initPopupContent();
            created = true;
            setBackgroundColor(drawsShadowBg() ? SHADOW_COLOR : 0);
            onCreate();
        }
        status = Status.SHOWING;
        ensureDialog(activity).show();
        mainHandler.post(this::afterShow);
        return this;
    }

    private void afterShow() {
        if (status != Status.SHOWING) {
            return;
        }
        status = Status.SHOW;
        beforeShowDone();
        onShow();
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = firstEditText(this);
            if (editText != null) {
                XPopupUtils.showSoftInput(editText);
            }
        }
        if (dismissAfterShow) {
            dismissAfterShow = false;
            dismiss();
        }
    }

    /** Lets a kind place its content once the popup is on screen (before {@link #onShow()}). */
    protected void beforeShowDone() {
    }

    /** Closes the popup. */
    public void dismiss() {
        if (status == Status.DISMISS) {
            return;
        }
        dismissAfterShow = false;
        XPopupUtils.hideSoftInput(this);
        status = Status.DISMISS;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Closes the popup, but not before it has finished showing. */
    public void smartDismiss() {
        if (status == Status.SHOWING) {
            dismissAfterShow = true;
        } else {
            dismiss();
        }
    }

    /** Closes the popup after the delay (milliseconds). */
    public void delayDismiss(long delay) {
        mainHandler.postDelayed(this::dismiss, Math.max(0, delay));
    }

    public boolean isShow() {
        return status != Status.DISMISS;
    }

    public boolean isDismiss() {
        return status == Status.DISMISS;
    }

    /** Drops the views and the dialog; the next show builds them again and runs onCreate again. */
    public void destroy() {
        if (isShow()) {
            dismiss();
        }
        detachFromParent();
        dialog = null;
        removeAllViews();
        popupContentView = null;
        popupImplView = null;
        created = false;
    }

    private Dialog ensureDialog(Activity activity) {
        if (dialog != null) {
            return dialog;
        }
        detachFromParent();
        Context context = activity != null ? activity : getContext();
        Dialog d = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // back is handled here so that onDismiss runs and dismissOnBackPressed(false) is honoured
        d.setCancelable(false);
        d.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        d.setOnDismissListener(di -> {
            // closed by someone else (e.g. the activity went away); this message comes late, so a
            // popup shown again meanwhile is left alone
            if (status != Status.DISMISS && !d.isShowing()) {
                status = Status.DISMISS;
                onDismiss();
            }
        });
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(popupInfo.isMoveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        dialog = d;
        return d;
    }

    private void detachFromParent() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /** The dialog the popup is shown in, or null before the first show. */
    public Dialog getDialog() {
        return dialog;
    }

    // ------------------------------------------------------------------ touches

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // only touches that the content did not take arrive here
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside
                && !isInside(popupContentView, event)) {
            dismiss();
        }
        return true;
    }

    private boolean isInside(View view, MotionEvent event) {
        if (view == null) {
            return false;
        }
        Rect rect = new Rect();
        view.getHitRect(rect);
        View parent = (View) view.getParent();
        while (parent != null && parent != this) {
            rect.offset(parent.getLeft(), parent.getTop());
            parent = parent.getParent() instanceof View ? (View) parent.getParent() : null;
        }
        return rect.contains((int) event.getX(), (int) event.getY());
    }

    // ------------------------------------------------------------------ helpers

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Finds a view in this tree by its resource entry name (e.g. "tv_title"), whatever package defines the id. */
    protected View findViewByIdName(String entryName) {
        return findByEntryName(this, entryName);
    }

    private View findByEntryName(View view, String entryName) {
        int id = view.getId();
        if (id != View.NO_ID && (id >>> 24) != 0) {
            try {
                if (entryName.equals(getResources().getResourceEntryName(id))) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByEntryName(group.getChildAt(i), entryName);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A frame that keeps its size within a largest width and height (0 = no limit).
     */
    protected static class PopupContainer extends FrameLayout {
        private int maxWidth;
        private int maxHeight;

        public PopupContainer(Context context) {
            super(context);
        }

        public void setMaxSize(int maxWidth, int maxHeight) {
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) {
                return spec;
            }
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
