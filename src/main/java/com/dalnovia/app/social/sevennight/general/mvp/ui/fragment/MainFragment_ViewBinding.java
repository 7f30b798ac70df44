/*
 * Binds MainFragment's layout views to its fields and sends clicks on the date-filter text and
 * image to the fragment's onClick. The constructor does every lookup at once, so each listed id
 * must exist in the source view with the expected type, or the lookup throws. unbind undoes this
 * by clearing the fields and the two listeners, and it can run only once per binding.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dalnovia.app.social.sevennight.R;

public class MainFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so it also marks whether the bindings are still live.
     */
    private MainFragment target;

    /**
     * The two click views are kept only so unbind can remove their listeners, because the
     * fragment's own fields are already nulled by then.
     */
    private View dateFilterTvView;
    private View dateFilterImgView;

    public MainFragment_ViewBinding(final MainFragment target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mFavoriteTag = Utils.findRequiredViewAsType(source, R.id.favorite_list_tag, "field 'mFavoriteTag'", ImageView.class);
        target.mDateFilterContainer = Utils.findRequiredViewAsType(source, R.id.main_date_filter_container, "field 'mDateFilterContainer'", LinearLayout.class);
        // findRequiredView followed by castView keeps an untyped View for setting and later
        // removing the listener. The longer description appears in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.main_date_filter_tv, "field 'mDateFilterTv' and method 'onClick'");
        target.mDateFilterTv = Utils.castView(view, R.id.main_date_filter_tv, "field 'mDateFilterTv'", TextView.class);
        dateFilterTvView = view;
        // Both views call the same onClick, so that method must tell them apart by the view passed
        // in. The debouncing listener filters rapid repeated clicks first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_date_filter_img, "field 'mDateFilterImg' and method 'onClick'");
        target.mDateFilterImg = Utils.castView(view, R.id.main_date_filter_img, "field 'mDateFilterImg'", ImageView.class);
        dateFilterImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mPlaceHolder = Utils.findRequiredView(source, R.id.view_pager_place, "field 'mPlaceHolder'");
    }

    @Override
    public void unbind() {
        MainFragment target = this.target;
        // A second unbind throws instead of passing silently, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
        target.mFavoriteTag = null;
        target.mDateFilterContainer = null;
        target.mDateFilterTv = null;
        target.mDateFilterImg = null;
        target.mPlaceHolder = null;

        // The listeners are removed through the saved views, since the matching fragment fields
        // were cleared just above.
        dateFilterTvView.setOnClickListener(null);
        dateFilterTvView = null;
        dateFilterImgView.setOnClickListener(null);
        dateFilterImgView = null;
    }
}
