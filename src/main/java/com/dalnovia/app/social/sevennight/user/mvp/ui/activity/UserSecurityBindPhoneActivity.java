/*
 * Shows the phone number currently bound to the account, masked, on the page registered at
 * "/User/user_security/bind_phone". onResume asks the presenter for the number each time the
 * screen comes to the front, and the presenter answers through onHasLoadBindPhone. Tapping the
 * entry routes to the update page, so coming back from it reloads and shows the new number.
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
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserSecurityBindPhoneComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneContract;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityBindPhonePresenter;

@Route(path = "/User/user_security/bind_phone")
public class UserSecurityBindPhoneActivity extends SNBaseActivity<UserSecurityBindPhonePresenter> implements UserSecurityBindPhoneContract.View {
    @BindView(R2.id.user_security_bind_phone_tv)
    SNIconTextView mBindPhoneTv;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserSecurityBindPhoneComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_security_bind_phone;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs in onResume rather than initData so that returning from the update page
        // refreshes the shown number.
        mPresenter.requestGetBindPhone();
    }

    @Override
    public void onHasLoadBindPhone(String phone) {
        // Keeps the first three characters and everything from index 7 on, replacing the rest with
        // four asterisks; for example, "12345678901" becomes "123****8901". A string shorter than
        // 7 characters makes substring(7) throw, and a null phone throws before that.
        mBindPhoneTv.setSubContent(phone.substring(0, 3) + "****" + phone.substring(7));
    }

    @OnClick({R2.id.user_security_bind_phone_tv})
    public void onClickView(View view) {
        if (view.getId() == R.id.user_security_bind_phone_tv) {
            ARouter.getInstance().build("/User/user_security/update_phone")
                    .navigation();
        }
    }
}
