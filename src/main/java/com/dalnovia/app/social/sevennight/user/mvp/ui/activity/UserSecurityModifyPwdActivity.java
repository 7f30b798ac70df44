/*
 * Screen for changing the account password. setupActivityComponent wires the presenter through
 * Dagger, initView names the layout and initData titles the toolbar. A tap on the save button
 * hands the texts of the three password fields to the presenter's modifyPwd. The activity itself
 * checks nothing about the passwords.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.edittext.SNPwdEditText;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserSecurityModifyPwdComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityModifyPwdContract;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityModifyPwdPresenter;

/**
 * Callers reach this screen through ARouter by this path rather than by class.
 */
@Route(path = "/User/user_security/modify")
public class UserSecurityModifyPwdActivity extends SNBaseActivity<UserSecurityModifyPwdPresenter>
    implements UserSecurityModifyPwdContract.View {
  @BindView(R2.id.user_security_old_pwd_ed)
  SNPwdEditText mOldEd;
  @BindView(R2.id.user_security_new_pwd_ed)
  SNPwdEditText mNewEd;
  @BindView(R2.id.user_security_repeat_pwd_ed)
  SNPwdEditText mRepeatEd;
  @BindView(R2.id.user_security_save_btn)
  Button mSaveBtn;

  /**
   * inject(this) is the step that assigns mPresenter, and onClick relies on it having run.
   */
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerUserSecurityModifyPwdComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // The activity's window title becomes the toolbar text.
    ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle()
        .toString());
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_user_security_modify_pwd;
  }

  /**
   * Because of the id check, a click from any other view bound to this handler does nothing.
   */
  @OnClick(R2.id.user_security_save_btn)
  public void onClick(View view) {
    if (view.getId() == R.id.user_security_save_btn) {
      // The texts are passed in the order old, new, repeat, and the presenter's parameter order
      // must match.
      mPresenter.modifyPwd(mOldEd.getCurrentText(),
          mNewEd.getCurrentText(),
          mRepeatEd.getCurrentText());
    }
  }
}
