/*
 * Builds the three state views of one footer row, each with an id generated for this instance, and
 * returns them through the three id getters. The base LoadMoreView finds the views by those ids,
 * so the ids set in createView and the ones the getters return must stay the same fields. All
 * three children fill the same FrameLayout and lie on top of each other; which one shows is left
 * to the base class.
 */
package com.dalnovia.app.social.sevennight.base.customview.loadview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * "Load more" row of the app's lists, built in code in the app's dark style: a small spinner with
 * "加载中..." while the next page loads, "加载失败，点击重试" after a failure (a tap on the row
 * retries) and "没有更多了" once everything is shown.
 */
public class CustomLoadMoreView extends LoadMoreView {

    private static final int TEXT_COLOR = 0xFF8A93A6;

    /**
     * Generated once per instance, so the getters always name the views this instance created.
     * generateViewId also keeps them apart from the ids of resource layouts.
     */
    private final int mLoadingId = View.generateViewId();
    private final int mFailId = View.generateViewId();
    private final int mEndId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout root = new FrameLayout(context);
        // The row is a fixed 44dp high; at a density of 3 that is 132px.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));

        LinearLayout loading = new LinearLayout(context);
        loading.setId(mLoadingId);
        loading.setGravity(Gravity.CENTER);
        loading.setOrientation(LinearLayout.HORIZONTAL);
        ProgressBar spinner = new ProgressBar(context);
        loading.addView(spinner, new LinearLayout.LayoutParams(dp(context, 16), dp(context, 16)));
        // The text sits 6dp to the right of the 16dp spinner, and the pair is centred by the
        // LinearLayout's gravity.
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = dp(context, 6);
        loading.addView(label(context, "加载中..."), textParams);
        // Every child gets match-parent params, so each state's text centres itself in the whole
        // row.
        root.addView(loading, matchParent());

        TextView fail = label(context, "加载失败，点击重试");
        fail.setId(mFailId);
        root.addView(fail, matchParent());

        TextView end = label(context, "没有更多了");
        end.setId(mEndId);
        root.addView(end, matchParent());
        return root;
    }

    private static FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static TextView label(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        return view;
    }

    private static int dp(Context context, float value) {
        // Rounds to the nearest pixel, e.g. 16dp at a density of 2.75 is 44px and 6dp at 1.5 is
        // 9px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * No layout resource: the row is built by createView.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return mLoadingId;
    }

    @Override
    protected int getLoadFailViewId() {
        return mFailId;
    }

    @Override
    protected int getLoadEndViewId() {
        return mEndId;
    }
}
