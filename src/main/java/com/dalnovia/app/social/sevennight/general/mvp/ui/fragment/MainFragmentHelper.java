package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;

/**
 * Holds no state, so the shared instance only serves as a common access point for the tab and
 * badge helpers.
 */
public class MainFragmentHelper {
    private static MainFragmentHelper mInstance;

    public static MainFragmentHelper getInstance() {
        if (mInstance == null) {
            synchronized (MainFragmentHelper.class) {
                if (mInstance == null) {
                    mInstance = new MainFragmentHelper();
                }
            }
        }
        return mInstance;
    }


    /**
     * Always rebuilds exactly three tabs, so title must hold at least three string resource ids.
     * Existing tabs are removed first, so repeated calls do not stack up tabs.
     */
    public void initTabView(TabLayout mTabLayout, int selectedPosition, int[] title, boolean isShowRedPoint) {
        mTabLayout.removeAllTabs();
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab mTab = mTabLayout.newTab();
            mTab.setCustomView(getTabView(mTabLayout.getContext(), i, title, selectedPosition, isShowRedPoint));
            mTabLayout.addTab(mTab);
        }

    }

    public void hideRedPoint(TabLayout mTabLayout, int position) {
        TabLayout.Tab tab = mTabLayout.getTabAt(position);
        if (tab != null) {
            View tabView = tab.getCustomView();
            // Assumes the custom view came from getTabView, which inflates a layout containing
            // view_redpoint.
            View view = tabView.findViewById(R.id.view_redpoint);
            int visibility = view.getVisibility();
            if (visibility == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The first tab always gets the selected text style, whatever selectedIndex is. The red point
     * can only appear on the third tab, and only when isShowRedPoint is true.
     */
    private View getTabView(Context mContext, int index, int[] title, int selectedIndex, boolean isShowRedPoint) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.tab_layout_title, null);
        TextView textView = v.findViewById(R.id.tv_text);
        View redPoint = v.findViewById(R.id.view_redpoint);
        textView.setVisibility(View.VISIBLE);
        // Hidden by default so that only the third tab can show it.
        redPoint.setVisibility(View.GONE);
        textView.setText(title[index]);
        if (index == 0) {
            textView.setTextAppearance(R.style.SNTabLayoutTextSelected);
        } else if (index == 2) {
            if (isShowRedPoint) {
                redPoint.setVisibility(View.VISIBLE);
            }
        }
        return v;
    }


    private void setTabStyle(TabLayout.Tab tab, int textAppearance) {
        // Inflates the title layout only once per tab; later calls restyle the existing text view.
        if (tab.getCustomView() == null)
            tab.setCustomView(R.layout.view_tab_layout_title);
        TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
        textView.setTextAppearance(textAppearance);
    }

    /**
     * Styles the first tab as selected up front, because the listener below only fires on later
     * selection changes.
     */
    public void initTabView(TabLayout mTabLayout) {
        TabLayout.Tab firsTab = mTabLayout.getTabAt(0);
        if (firsTab != null) setTabStyle(firsTab, R.style.SNTabLayoutTextSelected);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.SNTabLayoutTextSelected);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabStyle(tab, R.style.SNTabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Negative counts are ignored. A count of zero hides the badge instead of removing it, so it
     * can be reused.
     */
    public void setBadgeCount(BottomNavigationView bottomNavigationView, int index, int count) {
        if (count < 0) return;
        // The menu view is taken to be the first child of the navigation view. Without it there is
        // nothing to badge.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        if (menuView == null) return;
        if (index > (menuView.getChildCount() - 1)) return;

        BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(index);

        // An item view with two or fewer children has no badge yet. The badge is added once and
        // then sits at child index 2, which the lookup below relies on.
        if (itemView.getChildCount() <= 2) {
            View badge = LayoutInflater
                    .from(bottomNavigationView.getContext())
                    .inflate(R.layout.view_badge_textview, itemView, false);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // A left margin equal to the icon size moves the badge off the icon's left edge. A
            // 28dp bottom margin lifts it upward.
            params.leftMargin = menuView.getItemIconSize();
            params.bottomMargin = ArmsUtils.dip2px(bottomNavigationView.getContext(), 28);
            itemView.addView(badge, params);
        }

        View badgeTextView = itemView.getChildAt(2);
        if (count == 0) {
            badgeTextView.setVisibility(View.GONE);
        } else {
            badgeTextView.setVisibility(View.VISIBLE);
            show((TextView) badgeTextView.findViewById(R.id.tv_badge_num), count);
        }

    }


    /**
     * The badge is expected at getChildIndex. One is added only while the container has too few
     * children to reach that index, so later calls reuse it.
     */
    public void setBadgeCount(ViewGroup mContainerLayout, int index, int count, int getChildIndex) {
        View badge = LayoutInflater
                .from(mContainerLayout.getContext())
                .inflate(R.layout.view_badge_textview, mContainerLayout, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mContainerLayout.getChildCount() < (getChildIndex + 1)) {
            mContainerLayout.addView(badge, params);
        }
        View badgeTextView = mContainerLayout.getChildAt(getChildIndex);
        if (count == 0) {
            badgeTextView.setVisibility(View.GONE);
        } else {
            badgeTextView.setVisibility(View.VISIBLE);
            show((TextView) badgeTextView.findViewById(R.id.tv_badge_num), count);
        }
    }

    /**
     * Callers are expected to pass a count above zero. Zero or a negative count falls through to
     * the last branch and shows "99+".
     */
    public static void show(TextView view, int count) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        view.setVisibility(View.VISIBLE);
        if (count > 0 && count < 10) {
            // One digit gets a fixed 15dp width, for example 30px at density 2, which keeps a
            // single digit in a round badge.
            lp.width = ((int) (15 * dm.density));
            view.setText(count + "");
        } else if (count > 9 && count < 100) {
            // -2 is WRAP_CONTENT. Two digits widen the badge, with 6dp of padding on each side.
            lp.width = -2;
            view.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
            view.setText(count + "");
        } else {
            lp.width = -2;
            view.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
            // Anything from 100 upward is capped to this text.
            view.setText("99+");
        }
        view.setLayoutParams(lp);
    }

}
