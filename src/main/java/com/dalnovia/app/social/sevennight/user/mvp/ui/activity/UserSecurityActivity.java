/*
 * Security settings menu registered at "/User/user_security". After a toolbar with the activity
 * title is set, the "rec" entry and its divider are shown or hidden by one test, whether the
 * stored user's sex equals 1. Each of the three entries opens its own route through ARouter.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserSecurityComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityContract;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;

/**
 * ARouter resolves this path to the activity, and the bind-phone page is reached from here through
 * the "/User/user_security/bind_phone" route.
 */
@Route(path = "/User/user_security")
public class UserSecurityActivity extends SNBaseActivity<UserSecurityPresenter> implements UserSecurityContract.View {
    @BindView(R2.id.user_security_modify)
    SNIconTextView mUserSecurityModify;

    @BindView(R2.id.user_security_my_rec)
    SNIconTextView mUserSecurityRec;
    @BindView(R2.id.user_security_my_rec_line)
    View mRecLine;

    @BindView(R2.id.user_security_bind_phone)
    SNIconTextView mUserSecurityBindPhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserSecurityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The toolbar inside tl_head takes its text from the activity's title; the true argument
        // is passed to ToolbarUtils unchanged.
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
        // GlobalInfoCenter is read again for each call. The entry and its divider get the same sex
        // == 1 test so they always appear or disappear together, and getUserInfo() must not be
        // null here.
        UIUserHelper.setViewOrGone(mUserSecurityRec, GlobalInfoCenter.getInstance().getUserInfo().getSex() == 1);
        UIUserHelper.setViewOrGone(mRecLine, GlobalInfoCenter.getInstance().getUserInfo().getSex() == 1);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_security;
    }

    /**
     * Annotations use R2 ids because they need compile-time constants, while the runtime
     * comparisons below use R ids.
     */
    @OnClick({R2.id.user_security_modify, R2.id.user_security_my_rec, R2.id.user_security_bind_phone})
    public void onClick(View view) {
        // An if/else chain on view ids is used instead of a switch, and an unmatched id does
        // nothing.
        if (view.getId() == R.id.user_security_modify) {
            ARouter.getInstance().build("/User/user_security/modify").navigation();
        } else if (view.getId() == R.id.user_security_my_rec) {
            ARouter.getInstance().build("/User/user_security/rec").navigation();
        } else if (view.getId() == R.id.user_security_bind_phone) {
            ARouter.getInstance().build("/User/user_security/bind_phone").navigation();
        }
    }
}
