/*
 * Screen listing the user's blocked entries. initData sets the toolbar title from the activity
 * title, gives the RecyclerView a vertical linear layout with 20 dp gaps, then asks the presenter
 * for the data. When the list arrives in onHasLoadBlockData, a new BlockAdapter is built over it,
 * given an empty-state view and bound to the RecyclerView. postBlack sends a block action for an
 * id back to the presenter.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserBlocksComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserBlocksContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.BlockEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserBlocksPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.BlockAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.widget.view.SpaceVerticalItemDecoration;

import java.util.List;

@Route(path = "/User/user_blocks")
public class UserBlocksActivity extends SNBaseActivity<UserBlocksPresenter> implements UserBlocksContract.View {


    @BindView(R.id.user_block_rv)
    RecyclerView mBlockRv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserBlocksComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_blocks;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());

        mBlockRv.setLayoutManager(new LinearLayoutManager(this));
        // dip2px converts 20 dp to pixels for the screen density, for example 60 px at density
        // 3.0.
        mBlockRv.addItemDecoration(new SpaceVerticalItemDecoration(ArmsUtils.dip2px(this, 20)));


        // Sent last, after the layout manager and spacing are in place, so the adapter bound when
        // data arrives has a configured list to fill.
        mPresenter.requestUserBlocks();

    }


    @Override
    public void onHasLoadBlockData(List<BlockEntity> list) {
        // Each call builds and binds a fresh adapter, replacing any earlier one, so a reload shows
        // only the new list. The placeholder set below is what an empty list displays.
        BlockAdapter adapter = new BlockAdapter(this, R.layout.item_user_block, list);
        adapter.setEmptyView(UIUserHelper.setEmptyView(this, R.drawable.place_holder_rv_empty_1, ArmsUtils.getString(this, R.string.app_data_empty_block), false, null));
        adapter.bindToRecyclerView(mBlockRv);
    }

    /**
     * Passes rid unchanged to the presenter's postBlock.
     */
    @Override
    public void postBlack(int rid) {
        mPresenter.postBlock(rid);
    }
}
