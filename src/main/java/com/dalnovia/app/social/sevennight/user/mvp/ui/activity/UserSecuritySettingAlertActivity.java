/*
 * Shows two switches that control the user's push setting and keeps them in step with one integer
 * mode stored in mEntity. initData reads that mode, sets both switches, and only then attaches
 * listeners, so only changes the user makes reach the presenter. A user change sends 1, 0 or -1,
 * where -1 is the value sent when only chat is muted. The presenter's confirmed value comes back
 * through onHasSetPush, and finish hands the final mode to the caller as the "back_is_push" result
 * extra.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserSecuritySettingAlertComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingAlertContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecuritySettingAlertPresenter;

@Route(path = "/User/user_security/setting/alert")
public class UserSecuritySettingAlertActivity extends SNBaseActivity<UserSecuritySettingAlertPresenter> implements
        UserSecuritySettingAlertContract.View {
    /**
     * initData, onHasSetPush and finish all dereference this field without a check, so it must be
     * non-null by the time initData runs.
     */
    @Autowired(name = "trans_value")
    UserInfoEntity mEntity;
    @BindView(R2.id.user_security_setting_forbid_all)
    SNIconTextView mForbidAllTv;
    @BindView(R2.id.user_security_setting_forbid_chat)
    SNIconTextView mForbidChatTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserSecuritySettingAlertComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_security_setting_alert;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
        // Both rows use the same switch id inside their own child view, so each CheckBox is looked
        // up within its own row rather than from the activity.
        View forbidAllView = mForbidAllTv.findAdditionChildView();
        CheckBox allCheck = forbidAllView.findViewById(R.id.view_user_profile_edit_part_switch);
        View forbidChatAllView = mForbidChatTv.findAdditionChildView();
        CheckBox chatCheck = forbidChatAllView.findViewById(R.id.view_user_profile_edit_part_switch);
        // 1: everything forbidden, 0: nothing forbidden, otherwise only chat forbidden
        if (mEntity.getIspush() == 1) {
            allCheck.setChecked(true);
            chatCheck.setChecked(true);
            // Muting everything includes chat, so the chat switch is shown checked and locked
            // while the master switch is on.
            chatCheck.setEnabled(false);
        } else if (mEntity.getIspush() == 0) {
            allCheck.setChecked(false);
            chatCheck.setChecked(false);
            chatCheck.setEnabled(true);
        } else {
            chatCheck.setChecked(true);
        }
        // Attaching the listeners after the initial states are set means restoring the saved mode
        // does not send a request.
        allCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Turning the master switch on may also check the chat switch. The chat
                    // listener then finds the master already checked and sends nothing, so only
                    // the value below is requested.
                    chatCheck.setChecked(true);
                    chatCheck.setEnabled(false);
                } else {
                    chatCheck.setChecked(false);
                    chatCheck.setEnabled(true);
                }
                // Example: master off to on sends 1, and master on to off sends 0.
                mPresenter.requestSetPush(isChecked ? 1 : 0);
            }
        });
        chatCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Chat changes made while the master switch is on send nothing. With the master
                // off, checking chat sends -1 and unchecking it sends 0.
                if (isChecked && !allCheck.isChecked()) {
                    mPresenter.requestSetPush(-1);
                } else if (!isChecked && !allCheck.isChecked()) {
                    mPresenter.requestSetPush(0);
                }
            }
        });
    }

    @Override
    public void onHasSetPush(Integer result) {
        // finish reports this stored mode, so the caller receives the value the presenter
        // confirmed rather than the switches' current state.
        mEntity.setIspush(result);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        // Because the result is set inside finish, closing the screen with back navigation also
        // returns the current mode.
        intent.putExtra("back_is_push", mEntity.getIspush());
        setResult(RESULT_OK, intent);
        super.finish();
    }
}
