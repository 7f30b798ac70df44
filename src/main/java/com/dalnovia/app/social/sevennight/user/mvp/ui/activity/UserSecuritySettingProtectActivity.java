/*
 * Displays a fixed layout under a toolbar titled with the activity's title. The Dagger component
 * injects the presenter, initView names the layout to inflate, and initData sets up the toolbar.
 * The screen loads no data and handles no user actions.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserSecuritySettingProtectComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingProtectContract;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecuritySettingProtectPresenter;

/**
 * Other screens navigate here by this path string, so renaming it breaks any caller that still
 * uses the old path.
 */
@Route(path = "/User/user_security/setting/project")
public class UserSecuritySettingProtectActivity extends SNBaseActivity<UserSecuritySettingProtectPresenter>
        implements UserSecuritySettingProtectContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerUserSecuritySettingProtectComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base activity inflates the layout returned here, and it must contain the tl_head
        // toolbar that initData looks up.
        return R.layout.activity_user_security_setting_protect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The toolbar text comes from the activity's title, so changing the title changes the
        // heading shown.
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
    }

}
