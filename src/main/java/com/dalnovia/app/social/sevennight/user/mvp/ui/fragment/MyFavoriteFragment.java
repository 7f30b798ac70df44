/*
 * Lists followed entries. initData asks the presenter for data, and the presenter answers through
 * onHasLoadFollowData, which wraps the list in a FollowBlockAdapter with a fallback empty view and
 * attaches it to the RecyclerView. requestDelFollow forwards deletions to the presenter.
 * mPresenter comes from the component in setupFragmentComponent and must be injected before
 * initData uses it.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerMyFavoriteComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.MyFavoriteContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.FollowBlockEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.MyFavoritePresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.FollowBlockAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;

import java.util.List;

/**
 * 我的喜欢
 */
@Route(path = "/User/user_favorite")
public class MyFavoriteFragment extends BaseFragment<MyFavoritePresenter> implements MyFavoriteContract.View {

    /**
     * ButterKnife fills this from user_favorite_rv, and unbinding sets it back to null.
     */
    @BindView(R2.id.user_favorite_rv)
    RecyclerView mFavoriteRv;

    public static MyFavoriteFragment newInstance() {
        MyFavoriteFragment fragment = new MyFavoriteFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app-wide graph with this fragment as the view, then
        // injects mPresenter.
        DaggerMyFavoriteComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_favorite, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passes 1 and 10 to the presenter. This is the fragment's only load request.
        mPresenter.requestMyFollow(1, 10);
    }

    @Override
    public void onHasLoadFollowData(List<FollowBlockEntity> mFollowEntities) {
        // A new layout manager and adapter are created on every call, so a repeated response
        // replaces the list rather than appending to it.
        mFavoriteRv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter takes this fragment, the contract view that exposes requestDelFollow, as its
        // first argument.
        FollowBlockAdapter adapter = new FollowBlockAdapter(this,
                R.layout.item_user_follow_block, mFollowEntities);
        // BaseQuickAdapter shows this view when the list has no items.
        adapter.setEmptyView(UIUserHelper.setEmptyView(getActivity(), "您还没有喜欢的人哦"));
        adapter.bindToRecyclerView(mFavoriteRv);
    }

    @Override
    public void requestDelFollow(int targetId) {
        mPresenter.postDelFollow(targetId);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message is rejected before any snackbar is shown.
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

    }
}
