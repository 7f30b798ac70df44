/*
 * Lets the user pick an avatar from a grid. initData asks the presenter for avatars matching mSex.
 * onHasLoadAvatarData wraps each returned URL in an entity, marks the ones that match the current
 * choice, and shows them in a four-column grid. setSelectIconUrl replaces the current choice.
 * Tapping the toolbar action button returns that choice under "trans_value" and closes the screen.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserSelectAvatarComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSelectAvatarContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserSelectAvatarEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSelectAvatarPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.UserSelectAvatarAdapter;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/User/user_select_avatar")
public class UserSelectAvatarActivity extends SNBaseActivity<UserSelectAvatarPresenter> implements
        UserSelectAvatarContract.View {
    /**
     * Starts at -1 and keeps that value when the caller passes no "trans_id"; it is passed
     * unchanged to the presenter's avatar request.
     */
    @Autowired(name = "trans_id")
    int mSex = -1;
    /**
     * Holds the current choice. It starts as the caller's URL, is replaced by setSelectIconUrl,
     * and is what the save button returns.
     */
    @Autowired(name = "trans_value")
    String mSelectAvatarUrl;

    @BindView(R2.id.user_select_avatar_rv)
    RecyclerView mUserSelectAvatarRv;
    UserSelectAvatarAdapter mSelectAvatarAdapter;

    @BindView(R2.id.tl_action_btn)
    Button mSaveActionBtn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserSelectAvatarComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_select_avatar;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
        mPresenter.selectAvatar(mSex, 1);
        KLog.e(mSelectAvatarUrl);
    }

    @Override
    public void onHasLoadAvatarData(List<String> list) {
        List<UserSelectAvatarEntity> datas = new ArrayList<>();
        for (String item : list) {
            UserSelectAvatarEntity avatarEntity = new UserSelectAvatarEntity(item, -1);
            // The match is a substring test, so an item is marked whenever its string appears
            // anywhere inside the current URL. Example: the item "a/1.png" is marked when the
            // current value is "img/a/1.png".
            if (mSelectAvatarUrl.contains(item)) {
                avatarEntity.setSelected(true);
            }
            datas.add(avatarEntity);
        }
        // Each load builds a new adapter, replacing any earlier one along with its selection
        // marks.
        mSelectAvatarAdapter = new UserSelectAvatarAdapter(this, R.layout.item_user_select_avatar, datas);
        mUserSelectAvatarRv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        // Tells RecyclerView that item changes do not change the list's own size, which lets it
        // skip relayout of the container.
        mUserSelectAvatarRv.setHasFixedSize(true);
        mSelectAvatarAdapter.bindToRecyclerView(mUserSelectAvatarRv);
    }

    @Override
    public void setSelectIconUrl(String value) {
        mSelectAvatarUrl = value;
    }

    @OnClick({R2.id.tl_action_btn})
    public void onClickView(View view) {
        if (view.getId() == R.id.tl_action_btn) {
            // The result uses the same "trans_value" key as the incoming extra. If nothing new was
            // picked, the caller gets back the URL it sent.
            setResult(RESULT_OK, new Intent().putExtra("trans_value", mSelectAvatarUrl));
            killMyself();
        }
    }
}
