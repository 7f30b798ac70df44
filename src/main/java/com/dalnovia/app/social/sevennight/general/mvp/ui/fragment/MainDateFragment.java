/*
 * Shows dating entries in a RecyclerView with pull-to-refresh and load-more, in either a general
 * mode or an isMine mode. The isMine flag comes from setData and is read by initView, so setData
 * must run first for the layout to match. List requests go to the presenter, and results come back
 * through onHasLoadData, which creates the adapter on the first result and then replaces or
 * appends items. The isMine mode loads up to 1000 items in one request with both gestures off,
 * while the general list loads 10 per page and tracks pageIndex. The fragment also forwards
 * sign-up, image-info and reverseAuth calls to the presenter, shows confirmation dialogs, and
 * re-filters by region from a wheel selector.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.customview.helper.DialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.IWorkChildUI;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.BottomWheelSelector;
import com.dalnovia.app.social.sevennight.general.di.component.DaggerMainDateComponent;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainDateContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.DateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.EventBusDateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainDatePresenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.adapter.DateAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.widget.view.SpaceVerticalItemDecoration;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.socks.library.KLog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 约会
 */
@Route(path = "/Main/dating")
public class MainDateFragment extends BaseFragment<MainDatePresenter> implements MainDateContract.View, IWorkChildUI, IUserViewGallery2, IUserViewReverseAuth {
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.refresh_rv)
    RecyclerView mDateRv;


    /**
     * Created on the first onHasLoadData call and reused afterwards.
     */
    DateAdapter mAdapter;
    /**
     * Last page loaded, counting from 1. It is reset to 1 on refresh, on the bus event and on a
     * region change, and grows by one with each load-more. The "refresh" signal reads it to reload
     * pageIndex × 10 items.
     */
    int pageIndex = 1;
    /**
     * Set by setParentFragment; showFilterSelector reports the chosen region name to it, so it
     * must be set before a region is picked.
     */
    private MainFragment mParentFragment;
    /**
     * Region id sent with every list request; it is 0 until a region is picked.
     */
    int region;
    /**
     * Taken from setData. It picks the layout, the page size and whether refresh and load-more are
     * enabled.
     */
    private boolean isMine;

    /**
     * Reloads from page 1: 1000 items in isMine mode, otherwise 10.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBus(EventBusDateEntity entity) {
        KLog.e("--------------");
        pageIndex = 1;
        mPresenter.requestDatingList(1, isMine ? 1000 : 10, isMine, region, true);
    }


    public static MainDateFragment newInstance() {
        MainDateFragment fragment = new MainDateFragment();
        return fragment;
    }

    /**
     * Injects the presenter with this fragment as its view; mPresenter is unusable until this has
     * run.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainDateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        if (isMine) {
            return inflater.inflate(R.layout.fragment_main_date_my, container, false);
        }

        return inflater.inflate(R.layout.fragment_main_date, container, false);
    }


    // 加载更多完成
    @Override
    public void loadComplete() {
        refreshLayout.finishLoadMore();
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // 10 dp of vertical spacing between items.
        mDateRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mDateRv.addItemDecoration(new SpaceVerticalItemDecoration(ArmsUtils.dip2px(mContext, 10)));

        // The isMine list arrives in one request of up to 1000 items, so both gestures are turned
        // off.
        if (isMine) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.setEnableRefresh(false);
            mPresenter.requestDatingList(1, 1000, true, region, true);
        } else {
            mPresenter.requestDatingList(1, 10, false, region, true);
        }

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                KLog.e();

                // The page is incremented before the request, so after the first page the first
                // load-more asks for page 2.
                pageIndex++;
                mPresenter.requestDatingList(pageIndex, 10, isMine, region, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                KLog.e();
                pageIndex = 1;
                mPresenter.requestDatingList(1, 10, isMine, region, true);
            }
        });


    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Boolean payload is taken; any other data leaves isMine unchanged.
        if (data instanceof Boolean) {
            isMine = (boolean) data;
        }


    }

    @Override
    public void onHasLoadData(List<DateEntity> response, boolean isRefresh) {
        // The empty view is set only in isMine mode; later responses go through setNewData or
        // addAll.
        if (mAdapter == null) {
            mAdapter = new DateAdapter(R.layout.item_home_main_order, response);
            if (isMine) {
                mAdapter.setEmptyView(UIUserHelper.setEmptyView(getActivity(), "您还没有报名任何邀约"));
            }
            mAdapter.setMine(isMine);
            mAdapter.setHostView(this);
            mAdapter.bindToRecyclerView(mDateRv);
        }

        // A refresh pages again from the start: load more comes back and the end footer goes.
        if (isRefresh) {
            // Load-more comes back only outside isMine mode.
            refreshLayout.setEnableLoadMore(!isMine);
            if (mAdapter.getFooterLayout() != null) mAdapter.getFooterLayout().removeAllViews();
        }
        if (response != null) {

            if (isRefresh) {
                mAdapter.setNewData(response);
                refreshLayout.finishRefresh();
            } else {
                // Appends straight into the adapter's list and relies on the single
                // notifyDataSetChanged that follows.
                mAdapter.getData().addAll(response);
                refreshLayout.finishLoadMore();

            }

            mAdapter.notifyDataSetChanged();

        } else {

            // A null response empties the list on refresh. On load-more it marks the end by
            // turning load-more off and adding a footer, which the next refresh removes.
            if (isRefresh) {
                mAdapter.setNewData(null);
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                if (mAdapter != null) {
                    mAdapter.addFooterView(View.inflate(mContext, R.layout.view_empty_text, null));
                }
            }
        }


    }

    @Override
    public void requestSignUp(int option, int id, int corverId) {
        mPresenter.requestSignUp(option, id, corverId);
    }

    @Override
    public void requestDateImageInfo(String date_id, IUserViewGalleryCallback callback) {
        mPresenter.requestDateImageInfo(date_id, callback);
    }

    @Override
    public void reverseAuth(int type, Object object, IUserViewReverseAuthCallback callback) {
        mPresenter.reverseAuth(type, object, callback);
    }

    @Override
    public void onHasLoadSignUpData(InterceptorTipEntity tipEntity) {
        // The dialog's button asks the presenter to send the tip's page.
        DialogHelper dialogHelper = new DialogHelper(getActivity());
        dialogHelper.show("提示",
                tipEntity.getTip_content(),
                tipEntity.getBtn_content(), false, value -> {
                    mPresenter.requestSendPageMsg(tipEntity.getPage());
                });

    }


    @Override
    public void secondConfirmWindow(InterceptorTipEntity interceptorTipEntity, MainDatePresenter.OnConfirmCallback confirmCallback) {
        // Passes the dialog's result on to the presenter's confirm callback.
        DialogHelper dialogHelper = new DialogHelper(getActivity());
        dialogHelper.show("提示",
                "确认报名吗？",
                "确认", false, value -> {
                    confirmCallback.callback(value);
                });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // "refresh" is a signal, not a message. It reloads every page loaded so far in one
        // refresh, and nothing is shown to the user.
        if (message.equals("refresh")) {
            // In isMine mode the reload asks for 1000 items again and keeps both gestures off.
            if (isMine) {
                Log.i("xuly", "refresh_isMine:" + String.valueOf(pageIndex));
                refreshLayout.setEnableLoadMore(false);
                refreshLayout.setEnableRefresh(false);
                mPresenter.requestDatingList(1, 1000, true, region, true);
            } else {
                Log.i("xuly", "refresh_not_isMine:" + String.valueOf(pageIndex));
                // With pageIndex 3, this asks for 30 items from page 1 in one request. pageIndex
                // is kept, so the next load-more asks for page 4 of 10, which is items 31 to 40.
                mPresenter.requestDatingList(1, pageIndex * 10, false, region, true);
            }
        } else {
            Preconditions.checkNotNull(message);
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void action_1() {
        // Scrolls only when the list is not already at the top.
        if (mDateRv.canScrollVertically(-1)) {
            mDateRv.smoothScrollToPosition(0);
        }
    }

    public void setParentFragment(MainFragment mainFragment) {
        mParentFragment = mainFragment;
    }

    /**
     * Opens a province wheel on the top activity with region_id preselected. On selection it
     * parses the id into region, where a non-numeric id throws NumberFormatException. It then
     * updates the parent's label, stores the id and name in Hawk, and reloads page 1 of the
     * general list with 10 items.
     */
    public void showFilterSelector(int region_id) {
        BottomWheelSelector selector = new BottomWheelSelector(AppManager.getAppManager().getTopActivity());
        selector.showProvinceSelectView(new BottomWheelSelector.IWheelSelector() {
                    @Override
                    public void onSelected(@NonNull String region_id, String region_text, String extra) {
                        KLog.e(region_id + " --- " + region_text);

                        region = Integer.parseInt(region_id);
                        mParentFragment.setCurrentDateFilterProvince(region_text);

                        Hawk.put("jx_current_address_id", region);
                        Hawk.put("jx_current_address", region_text);

                        pageIndex = 1;
                        mPresenter.requestDatingList(1, 10, false, region, true);
                    }
                },
                new String[]{region_id + ""});
    }


}
