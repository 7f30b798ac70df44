/*
 * Two-tab screen with a TabLayout over a ViewPager whose two pages are fragments obtained by route
 * path. initData sets up the toolbar and builds the dating fragment, flagged with setData(true),
 * and the favorite fragment. It adds them to tabFragmentList in that order and installs a pager
 * adapter that serves the pages by index and titles them from TABS. Finally the tab strip is
 * attached to the pager. The position index is shared by tabFragmentList and TABS, so their order
 * and size must match.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainDateFragment;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.MainFragmentHelper;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserCollectionComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserCollectionContract;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserCollectionPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.MyFavoriteFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/User/user_collection")
public class UserCollectionActivity extends SNBaseActivity<UserCollectionPresenter> implements UserCollectionContract.View {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Holds the pages in tab order. Its size sets the page count, and it must not exceed the two
     * entries in TABS, or getPageTitle would index past the end of that array.
     */
    private List<Fragment> tabFragmentList = new ArrayList<Fragment>();
    private static final int[] TABS = {
            R.string.user_collection_order,
            R.string.user_collection_favorite,
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserCollectionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_collection;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtils.setBar(this, R.id.tl_head, true, null);

        new MainFragmentHelper();
        // navigation() returns an untyped object that is cast here. If the route yields another
        // type, the cast throws; if it yields null, setData fails.
        MainDateFragment fragment = (MainDateFragment) ARouter.getInstance().build("/Main/dating").navigation();
        fragment.setData(true);

        MyFavoriteFragment fragment2 = (MyFavoriteFragment) ARouter.getInstance().build("/User/user_favorite").navigation();

        tabFragmentList.add(fragment);
        tabFragmentList.add(fragment2);

        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps pages that are off screen at STARTED, so
        // only the visible tab's fragment reaches onResume.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return tabFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Position 0 is titled from user_collection_order and position 1 from
                // user_collection_favorite.
                return ArmsUtils.getString(UserCollectionActivity.this, TABS[position]);
            }
        });
        // With autoRefresh false, the tab strip builds its tabs from the adapter once and does not
        // listen for later adapter changes.
        mTabLayout.setupWithViewPager(mViewPager, false);
    }
}
