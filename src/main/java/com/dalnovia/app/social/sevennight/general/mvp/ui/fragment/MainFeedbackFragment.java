/*
 * Shows a paged, pull-to-refresh list of feedback posts with a horizontal strip of tags above it.
 * Both are fetched through the injected presenter, and the results come back through the contract
 * callbacks. initData sets up the lists and asks for the tags and the first page; the refresh
 * layout's listener and a "refresh_feedback" event ask again. pageIndex and mTagId are the shared
 * paging state: every request reads mTagId, load more advances pageIndex, and
 * setCurrentDiffPageInfo overwrites both. onHasLoadFB creates the list adapter on its first call
 * and afterwards replaces or appends data depending on the refresh flag.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.MoreInfoDialogHelper;
import com.dalnovia.app.social.sevennight.general.di.component.DaggerMainFeedbackComponent;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainFeedbackContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.FeedbackTagEntity;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainFeedbackPresenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.adapter.FeedbackAdapter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.adapter.FeedbackTagsAdapter;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusClearSysUnreadBean;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.widget.view.SpaceVerticalItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.socks.library.KLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MainFragment builds this page through ARouter with this route path and casts the result to this
 * class.
 */
@Route(path = "/Main/feedback")
public class MainFeedbackFragment extends BaseFragment<MainFeedbackPresenter>
        implements MainFeedbackContract.View {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.refresh_rv)
    RecyclerView mFeedbackRv;

    @BindView(R.id.home_main_feedback_tag_rv)
    RecyclerView mFeedbackTagsRv;
    FeedbackAdapter mFeedbackAdapter;
    FeedbackTagsAdapter mFeedbackTagsAdapter;
    /**
     * Tag passed with every list request; it starts at 0 until setCurrentDiffPageInfo sets it.
     */
    int mTagId;
    /**
     * Set by the parent through setMainParentFragment.
     */
    MainFragment mainFragment;

    public static MainFeedbackFragment newInstance() {
        MainFeedbackFragment fragment = new MainFeedbackFragment();
        return fragment;
    }



    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainFeedbackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    public void setMainParentFragment(MainFragment main) {
        this.mainFragment = main;
    }
    /**
     * Page number used by load more; it starts at 1 and is increased before each load-more
     * request, so the first load more asks for page 2.
     */
    int pageIndex = 1;
    private MoreInfoDialogHelper moreInfoDialogHelper;

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_feedback, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Created here, with the host activity, because showMoreAction needs it.
        moreInfoDialogHelper = new MoreInfoDialogHelper(getActivity());
        mFeedbackRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mFeedbackRv.addItemDecoration(new SpaceVerticalItemDecoration(ArmsUtils.dip2px(getActivity(), 10.0f)));

        mFeedbackTagsRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView
                .HORIZONTAL, false));
        // The first page is requested together with the tags; both answers come back later through
        // onHasLoadFBTags and onHasLoadFB.
        mPresenter.requestFeedbackTagList();
        requestFeedbackList(1, 10, mTagId, true);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                KLog.e();
                // Example: after the first page, pageIndex goes from 1 to 2 and page 2 of size 10
                // is requested in append mode (refresh flag false).
                pageIndex++;
                requestFeedbackList(pageIndex, 10, mTagId, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                KLog.e();
                // Refresh asks for page 1 again and replaces the list.
                requestFeedbackList(1, 10, mTagId, true);
            }
        });
    }

    @Override
    public void requestGetUserHasAuth(int needAuth, Object data) {
        // Forwards the auth code and payload to the presenter unchanged.
        mPresenter.getTipPageMsg(needAuth, data);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateReverseData(String event) {
        // MainFragment posts this string when the feedback page or tab is selected, so switching
        // to the page reloads page 1 with the current tag.
        if (event.equals("refresh_feedback")) {
            // Reset so the next load more continues from page 2.
            pageIndex = 1;
            requestFeedbackList(1, 10, mTagId, true);
        }
    }

    @Override
    public void onHasLoadFBTags(List<FeedbackTagEntity> tagEntities) {
        // Each tag load builds a new adapter bound to the strip; passing this lets the adapter
        // call back into the view.
        mFeedbackTagsAdapter = new FeedbackTagsAdapter(R.layout.item_home_main_feedback_tags, tagEntities, this);
        mFeedbackTagsAdapter.bindToRecyclerView(mFeedbackTagsRv);
        // One entry built from fixed values is inserted after binding, in addition to the loaded
        // tags.
        FeedbackTagEntity feedbackTagEntity = new FeedbackTagEntity(0, 0, "全部", true);
        mFeedbackTagsAdapter.insertItem(feedbackTagEntity);
    }

    @Override
    public void onHasLoadFB(List<FeedbackEntity> feedbackEntityList, final boolean mIsRefresh) {
        // Built on the first result so the empty view and adapter options are set once; later
        // calls reuse it.
        if (mFeedbackAdapter == null) {
            // The adapter gets the presenter and this root view, so item actions can reach
            // showMoreAction and the presenter.
            mFeedbackAdapter = new FeedbackAdapter(R.layout.item_home_main_feedback, feedbackEntityList, this.mPresenter);
            mFeedbackAdapter.setRootView(this);
            mFeedbackAdapter.setIsShowMoreAction(true);
            mFeedbackAdapter.setEmptyView(UIUserHelper.setEmptyView(mContext, ArmsUtils.getString(mContext, R.string.app_data_empty)));
            mFeedbackAdapter.bindToRecyclerView(mFeedbackRv);
        }
        // A refresh pages again from the start: load more comes back and the end footer goes.
        if (mIsRefresh) {
            refreshLayout.setEnableLoadMore(true);
            if (mFeedbackAdapter.getFooterLayout() != null) mFeedbackAdapter.getFooterLayout().removeAllViews();
        }
        if (feedbackEntityList != null) {
            // Any non-null result posts this event; MainFragment handles it by hiding the red dot
            // on the feedback tab.
            EventBusClearSysUnreadBean eventBusClearSysUnreadBean = new EventBusClearSysUnreadBean();
            EventBus.getDefault().post(eventBusClearSysUnreadBean);
            if (mIsRefresh) {
                mFeedbackAdapter.setNewData(feedbackEntityList);
                refreshLayout.finishRefresh();
            } else {
                // Appends in place to the adapter's list; the notifyDataSetChanged that follows
                // redraws the list.
                mFeedbackAdapter.getData().addAll(feedbackEntityList);
                refreshLayout.finishLoadMore();
            }
            mFeedbackAdapter.notifyDataSetChanged();
        } else {
            // A null result on refresh clears the list, which lets the empty view show.
            if (mIsRefresh) {
                mFeedbackAdapter.setNewData(null);
                refreshLayout.finishRefresh();
            } else {
                // A null result on load more is taken as the end of the data: load more is turned
                // off and an end footer is added, which the next refresh removes.
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
                if (mFeedbackAdapter != null) {
                    mFeedbackAdapter.addFooterView(View.inflate(mContext, R.layout.view_empty_text, null));
                }
            }

        }

    }

    @Override
    public void setCurrentDiffPageInfo(int currentPage, int tagId) {
        // Switches tag and page; the next refresh or load more uses these values.
        mTagId = tagId;
        pageIndex = currentPage;
    }

    @Override
    public void showMoreAction(int markPostId) {
        // The presenter builds the report and block entities from the post id, and both are passed
        // to one dialog.
        moreInfoDialogHelper.showHideFeedback(mPresenter.generateReportEntity(markPostId), mPresenter.generateBlockEntity(markPostId));
    }

    @Override
    public void requestFeedbackList(int pageIndex, int pageSize, int tagId, boolean mIsRefresh) {
        // All list requests go through here; the presenter answers through onHasLoadFB with the
        // same refresh flag.
        mPresenter.requestFeedbackList(pageIndex, pageSize, tagId, mIsRefresh);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {
    }
}
