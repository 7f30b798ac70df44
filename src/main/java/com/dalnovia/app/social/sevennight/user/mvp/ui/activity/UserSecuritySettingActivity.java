/*
 * Security settings screen with links to sub-screens and a wall switch. initData sets the toolbar,
 * shows the incoming entity's friendviewimg value in the switch, and only then sends later switch
 * changes to the presenter. Clicks on the four rows open other routes. The message-alert route
 * receives the entity and returns a push flag. onActivityResult writes that flag back into the
 * same entity, so a later navigation passes the updated value.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.button.SNIconTextView;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserSecuritySettingComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecuritySettingContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecuritySettingPresenter;
import com.socks.library.KLog;

@Route(path = "/User/user_security/setting")
public class UserSecuritySettingActivity extends SNBaseActivity<UserSecuritySettingPresenter>
    implements UserSecuritySettingContract.View {

  @BindView(R2.id.user_security_setting_alert)
  SNIconTextView mMessageAlertTv;
  @BindView(R2.id.user_security_setting_protect)
  SNIconTextView mPrivateProtectTv;
  @BindView(R2.id.user_setting_block)
  SNIconTextView mUserSettingBlock;
  @BindView(R2.id.user_setting_security)
  SNIconTextView mUserSettingSecurity;
  @BindView(R2.id.view_user_profile_edit_part_switch)
  CheckBox mUserSettingForbidWallSwitch;
  /**
   * This is filled from the "trans_value" extra by the autowired injector and stays null when
   * ARouter has no serialization service; the reads below check for null first.
   */
  @Autowired(name = "trans_value")
  UserInfoEntity mEntity;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerUserSecuritySettingComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
    // For example, friendviewimg 2 checks the switch, and any other value, such as 1, leaves it
    // unchecked.
    if (mEntity != null) {
      mUserSettingForbidWallSwitch.setChecked(mEntity.getFriendviewimg() == 2);
    }
    // The listener is attached after the initial setChecked, so loading the saved state sends no
    // request. Every later toggle passes the new checked state to the presenter.
    mUserSettingForbidWallSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      mPresenter.requestSwitchSetWall(isChecked);
    });
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_user_security_setting;
  }

  /**
   * Each of the four rows is matched by id, and a click from any other id does nothing.
   */
  @OnClick({R2.id.user_security_setting_alert, R2.id.user_security_setting_protect, R2.id
      .user_setting_block, R2.id.user_setting_security})
  public void onClickView(View view) {
    if (view.getId() == R.id.user_security_setting_alert) {
      // This opens for a result with request code 89, the same code onActivityResult checks. It
      // hands mEntity along under the key trans_value.
      ARouter.getInstance()
          .build("/User/user_security/setting/alert")
          .withObject("trans_value", mEntity)
          .navigation(this, 89);
    } else if (view.getId() == R.id.user_security_setting_protect) {
      ARouter.getInstance()
          .build("/User/user_security/setting/project")
          .navigation();
    } else if (view.getId() == R.id.user_setting_block) {
      ARouter.getInstance().build("/User/user_blocks").navigation();
    } else if (view.getId() == R.id.user_setting_security) {
      ARouter.getInstance().build("/User/user_security").navigation();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A result is used only when it is OK, comes from the alert request, carries data and there is
    // an entity to update.
    if (resultCode == RESULT_OK && requestCode == 89 && data != null && mEntity != null) {
      // The current push value is the default, so a result without "back_is_push" leaves it
      // unchanged; for example, ispush 1 with no extra stays 1.
      int isPush = data.getIntExtra("back_is_push", mEntity.getIspush());
      KLog.e(isPush);
      mEntity.setIspush(isPush);
    }
  }
}
