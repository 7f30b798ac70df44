/*
 * Shows a paged list of the current user's VIP count records, narrowed by a record type chosen
 * from a bottom wheel picker. Every request goes through the injected presenter with pageIndex, a
 * page size of 10, the logged-in user's id, mVipNumberType and a refresh flag. onHasLoadData takes
 * a page of results with that flag and either replaces the list or appends to it. Pull-to-refresh
 * and a new filter choice reset pageIndex to 1, while load-more advances it.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.BottomWheelSelector;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserVipNumberComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserVipNumberContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserVipNumberEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserVipNumberPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.UserVipNumberAdapter;
import com.dalnovia.app.social.vectorcore.widget.view.SpaceVerticalItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * vip次数
 */

@Route(path = "/User/vipnumber")
public class UserVipNumberActivity extends SNBaseActivity<UserVipNumberPresenter> implements UserVipNumberContract.View{

    /**
     * Created on the first onHasLoadData call, with that first page as its data, and bound to
     * mDateRv there.
     */
    private UserVipNumberAdapter mAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.refresh_rv)
    RecyclerView mDateRv;

    /**
     * Shows the name of the filter last picked in the selector.
     */
    @BindView(R.id.all_vip_number_tv)
    TextView mAllNumber;

    @BindView(R.id.view_vip_number_filter)
    View mViewFilter;


    /**
     * Builds the component from the app component and this view and injects it, which fills
     * mPresenter; initData calls the presenter, so it needs this injection to have run.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserVipNumberComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_vip_number;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar title is the activity's own title.
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());

        mDateRv.setLayoutManager(new LinearLayoutManager(this));
        // Puts 10dp of vertical space between items.
        mDateRv.addItemDecoration(new SpaceVerticalItemDecoration(ArmsUtils.dip2px(this, 10f)));
        // First load: page 1 of type 0 with refresh true, so the result replaces the list.
        mPresenter.requestVipNumberList(pageIndex, 10, GlobalInfoCenter.getInstance().getUserInfo().getUserId(), mVipNumberType, true);

        // Load-more bumps the page before requesting and passes false so the results append, for
        // example page 2 after the first page. Refresh puts the page back to 1 and passes true.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                KLog.e();
                pageIndex++;
                mPresenter.requestVipNumberList(pageIndex, 10, GlobalInfoCenter.getInstance().getUserInfo().getUserId(), mVipNumberType, false);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                KLog.e();
                pageIndex = 1;
                mPresenter.requestVipNumberList(pageIndex, 10, GlobalInfoCenter.getInstance().getUserInfo().getUserId(), mVipNumberType, true);

            }
        });

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 1-based page number shared by the first load, refresh, load-more and filter changes.
     */
    int pageIndex = 1;

    @OnClick({R.id.all_vip_number_tv, R.id.view_vip_number_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_vip_number_filter:
                showFilterSelector(mVipNumberType);
                break;
        }

    }

    /**
     * On a refresh, load-more is turned back on and any end-of-list footer is emptied, then the
     * page replaces the data. On a load-more, the page is appended, for example 10 rows plus 10
     * makes 20. A null load-more page turns load-more off and adds the empty-text footer.
     */
    @Override
    public void onHasLoadData(List<UserVipNumberEntity.LogsBean> mVipNumberList, boolean isRefresh) {
        if (mAdapter == null) {
            mAdapter = new UserVipNumberAdapter(R.layout.item_user_vip_number, mVipNumberList);
            mAdapter.bindToRecyclerView(mDateRv);
        }
        if (isRefresh) {
            refreshLayout.setEnableLoadMore(true);
            // The footer layout exists only once a footer has been added, so it is checked for
            // null first.
            if (mAdapter.getFooterLayout() != null) mAdapter.getFooterLayout().removeAllViews();
        }
        if (mVipNumberList != null) {
            if (isRefresh) {
                mAdapter.setNewData(mVipNumberList);
                refreshLayout.finishRefresh();
            } else {
                // The adapter's list is changed directly, so only the notifyDataSetChanged below
                // redraws the appended rows.
                mAdapter.getData().addAll(mVipNumberList);
                refreshLayout.finishLoadMore();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            if (isRefresh) {
                mAdapter.setNewData(null);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                if (mAdapter != null) {
                    mAdapter.addFooterView(View.inflate(this, R.layout.view_empty_text, null));
                }
            }
        }
    }

    /**
     * Filter type sent with every request; 0 until the user picks one.
     */
    private int mVipNumberType = 0;

    /**
     * Shows four labels in the wheel, with the current type passed as the preselected id. On a
     * choice, the id string becomes the new type, the label text updates, and page 1 is reloaded
     * with refresh true.
     */
    public void showFilterSelector(final int type) {
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("开通会员");
        list.add("添加好友");
        list.add("补次数");
        new BottomWheelSelector(AppManager.getAppManager().getTopActivity())
                .showVipNumberSelectView(new BottomWheelSelector.IWheelSelector() {
                    @Override
                    public void onSelected(String selectId, String selectName, String selectUrl) {
                        KLog.e(selectId + " --- " + selectName);
                        // A non-numeric id would make parseInt throw NumberFormatException.
                        mVipNumberType = Integer.parseInt(selectId);
                        mAllNumber.setText(selectName);
                        pageIndex = 1;
                        mPresenter.requestVipNumberList(pageIndex, 10, GlobalInfoCenter.getInstance().getUserInfo().getUserId(), mVipNumberType, true);

                    }
                }, new String[]{String.valueOf(type)}, list);
    }
}
