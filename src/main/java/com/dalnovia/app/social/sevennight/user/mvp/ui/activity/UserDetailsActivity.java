/*
 * Acts as a container screen for one user's details. It receives a user id and a reverse flag
 * through the route's extras and passes both to UserDetailsHelper in initData, which decides what
 * is shown. The presenter's view callbacks are left empty here. A back press goes through
 * killMyself, and finish plays the exit_bottom animation.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserDetailsComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UserDetailsHelper;

import java.util.List;

@Route(path = "/User/user_details")
public class UserDetailsActivity extends SNBaseActivity<UserDetailsPresenter> implements UserDetailsContract.View {


    /**
     * Filled from the "trans_id" extra by the ARouter injector, and stays null if no id was
     * passed.
     */
    @Autowired(name = "trans_id")
    String mUserId;
    /**
     * Keeps false when the "trans_value" extra is absent.
     */
    @Autowired(name = "trans_value")
    boolean mIsReverse = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_details_container;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UserDetailsHelper.jumpDetails(this, mUserId, mIsReverse);
    }

    @Override
    public void finish() {
        super.finish();
        // 0 means no enter animation for the screen underneath. This call has to come right after
        // finish to affect this transition.
        overridePendingTransition(0, R.anim.exit_bottom);
    }

    @Override
    public void onLoadUserInfo(UserInfoEntity entity) {

    }

    @Override
    public void onBackPressed() {
        // Routes the back press through killMyself instead of the default handling.
        killMyself();
    }

    @Override
    public void onLoadUserTags(List<UserDetailsTagEntity> tags) {
    }
}
