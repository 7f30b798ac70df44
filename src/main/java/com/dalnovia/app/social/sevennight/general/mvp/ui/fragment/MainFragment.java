/*
 * Home screen that hosts three pages in a ViewPager with a matching TabLayout: a dating page, a
 * reverse page and the feedback page. Each page is fetched through ARouter and told about this
 * parent. Tab position 2 is the feedback page; selecting it posts "refresh_feedback", and EventBus
 * events set or clear a red dot on that tab. A date filter bar is shown only on page 0 and only
 * for users passing the auth checks, and its clicks and the stored address go to the dating page
 * held in dateFragment. tabFragmentList feeds the adapter and getChildFragmentByIndex, and its
 * entries are swapped when the pager restores pages from saved state.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.general.di.component.DaggerMainComponent;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainContract;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainPresenter;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusClearSysUnreadBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusFeedbackEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UICheckAuthHelper;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：首页
 */
public class MainFragment extends BaseFragment<MainPresenter> implements MainContract.View {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.main_date_filter_container)
    LinearLayout mDateFilterContainer;
    @BindView(R.id.main_date_filter_tv)
    TextView mDateFilterTv;
    @BindView(R.id.main_date_filter_img)
    ImageView mDateFilterImg;
    @BindView(R.id.fav_tag)
    ImageView mFavoriteTag;

    @BindView(R.id.main_place_holder)
    View mPlaceHolder;
    /**
     * Kept pointing at the live dating page: instantiateItem replaces it with a restored instance,
     * so filter clicks and the stored region reach the page on screen.
     */
    MainDateFragment dateFragment;
    /**
     * Order must match TABS: index 0 is dating, 1 is reverse and 2 is feedback, and the fixed
     * positions 0 and 2 below rely on it.
     */
    private List<Fragment> tabFragmentList = new ArrayList<>();
    /**
     * String ids for the tab titles; the length also sets the offscreen page limit.
     */
    private static final int[] TABS = new int[]{
            R.string.home_main_order,
            R.string.home_main_reverse,
            R.string.home_main_feedback
    };

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    public void setPlaceHolder(boolean show) {
        // GONE rather than INVISIBLE, so the placeholder takes no space when hidden.
        mPlaceHolder.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // hasRedPoint is false here unless a feedback event arrived before this runs; 0 is passed
        // as the starting tab.
        MainFragmentHelper.getInstance().initTabView(mTabLayout, 0, TABS, hasRedPoint);
        dateFragment = (MainDateFragment) ARouter.getInstance().build("/Main/dating").navigation();
        dateFragment.setParentFragment(this);
        MainReverseFragment reverseFragment = (MainReverseFragment) ARouter.getInstance().build("/Main/reverse").navigation();
        reverseFragment.setMainParentFragment(this);
        MainFeedbackFragment feedbackFragment = (MainFeedbackFragment) ARouter.getInstance().build("/Main/feedback").navigation();
        feedbackFragment.setMainParentFragment(this);
        tabFragmentList.add(dateFragment);
        tabFragmentList.add(reverseFragment);
        tabFragmentList.add(feedbackFragment);
        mViewPager.setPageMargin(ArmsUtils.dip2px(mContext, 10));
        // With a limit of 3, every page stays alive, so the feedback page can receive its refresh
        // event while off screen.
        mViewPager.setOffscreenPageLimit(TABS.length);
        // This behavior resumes only the current page; the other pages stay started but not
        // resumed.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return tabFragmentList.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The superclass returns either the fragment from getItem or one the child
                // fragment manager restored after recreation.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                Fragment created = tabFragmentList.get(position);
                if (fragment != created) {
                    // A page restored from saved state takes the place of the instance created above.
                    tabFragmentList.set(position, fragment);
                    if (fragment instanceof MainDateFragment) {
                        MainDateFragment restored = (MainDateFragment) fragment;
                        if (created instanceof MainDateFragment) {
                            // The region chosen on the new instance is carried over to the
                            // restored one before the restored one replaces it.
                            restored.region = ((MainDateFragment) created).region;
                        }
                        restored.setParentFragment(MainFragment.this);
                        dateFragment = restored;
                    } else if (fragment instanceof MainReverseFragment) {
                        ((MainReverseFragment) fragment).setMainParentFragment(MainFragment.this);
                    } else if (fragment instanceof MainFeedbackFragment) {
                        ((MainFeedbackFragment) fragment).setMainParentFragment(MainFragment.this);
                    }
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return tabFragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                KLog.e(position);
                // Clamps positions past the end to the last title; for example, position 4 with
                // three tabs gives index 2.
                int index = position >= TABS.length ? TABS.length - 1 : position;
                return ArmsUtils.getString(mContext, TABS[index]);
            }
        });

        // Sets the first visibility of the filter bar with the same check onPageSelected applies
        // on page 0.
        UIUserHelper.setViewOrGone(mDateFilterContainer, UICheckAuthHelper.checkIsAllow(3) || UIUserHelper.isFemaleAuth());

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bar is shown only on page 0 and only if checkIsAllow(3) or isFemaleAuth()
                // holds; moving to any other page hides it.
                mDateFilterContainer.setVisibility(position == 0 && (UICheckAuthHelper.checkIsAllow(3) || UIUserHelper.isFemaleAuth()) ? View.VISIBLE : View.GONE);
                if (position == 2) {
                    EventBus.getDefault().post("refresh_feedback");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Keeps the tab indicator in step with swipes; onTabSelected below moves the pager when a
        // tab is tapped.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                // Relies on each tab having a custom view with a tv_text child.
                TextView innerSelectTv = view.findViewById(R.id.tv_text);
                innerSelectTv.setTextAppearance(R.style.SNTabLayoutTextSelected);
                int position = tab.getPosition();
                // Tab taps move the pager; position 2 also posts the refresh event that
                // MainFeedbackFragment listens for.
                mViewPager.setCurrentItem(position);
                if (position == 2) {
                    EventBus.getDefault().post("refresh_feedback");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView innerSelectTv = view.findViewById(R.id.tv_text);
                innerSelectTv.setTextAppearance(R.style.SNTabLayoutTextUnSelected);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Both keys must exist; the stored address text goes to the filter label and the stored id
        // to the dating page's region.
        if (Hawk.contains("jx_current_address") && Hawk.contains("jx_current_address_id")) {
            String curAddress = Hawk.get("jx_current_address");
            mDateFilterTv.setText(curAddress);
            dateFragment.region = Hawk.get("jx_current_address_id");
        }
    }

    boolean hasRedPoint = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearSysUnreadEventBus(EventBusClearSysUnreadBean eventBusClearSysUnreadBean) {
        // The feedback page posts this event whenever a non-null list result arrives, so loading
        // feedback hides the dot on tab 2.
        MainFragmentHelper.getInstance().hideRedPoint(mTabLayout, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBus(EventBusFeedbackEntity entity) {
        KLog.e("--------------");
        // The flag is kept so tabs built later (initData) still show the dot. Only the dot of the
        // feedback tab is shown: rebuilding the tabs would select tab 0 and move the pager there.
        hasRedPoint = true;
        if (mTabLayout != null) mTabLayout.getTabAt(2).getCustomView().findViewById(R.id.view_redpoint).setVisibility(View.VISIBLE);
    }

    @OnClick({
            R.id.main_date_filter_img,
            R.id.main_date_filter_tv
    })
    public void onClick(View v) {
        // The label and the arrow both open the same filter selector on the dating page.
        if (v.getId() == R.id.main_date_filter_tv) {
            dateFragment.showFilterSelector(0);
        } else if (v.getId() == R.id.main_date_filter_img) {
            dateFragment.showFilterSelector(0);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void setCurrentPager(int i) {
        // Guards calls made before the views are bound or after they are cleared.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(i);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    public void setCurrentDateFilterProvince(String region) {
        // Updates only the label text; it does not change dateFragment.region.
        mDateFilterTv.setText(region);
    }

    public Fragment getChildFragmentByIndex(int pos) {
        // Returns whatever the list holds, which after restoration is the restored instance;
        // ArrayList.get throws for a position outside the list.
        return tabFragmentList.get(pos);
    }
}
