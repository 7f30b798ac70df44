/*
 * Lets the user write and submit a report. initData sets up the toolbar and an edit helper that
 * ties the input to a count label and to the submit button. A click on submit sends reportID, the
 * typed text and type to the presenter. killMyself closes the screen only after a short delay.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.helper.EditViewHelper;
import com.dalnovia.app.social.sevennight.base.customview.helper.ViewHelperInventory;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.general.di.component.DaggerMainReportComponent;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReportContract;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainReportPresenter;

@Route(path = "/Main/report")
public class MainReportActivity extends SNBaseActivity<MainReportPresenter> implements MainReportContract.View {

  @BindView(R.id.main_report_submit_btn)
  Button mSubmitBtn;

  @BindView(R.id.main_report_input_ed)
  AppCompatEditText mInputEd;

  @BindView(R.id.main_report_input_count_tv)
  TextView mInputCountTv;

  /**
   * Both ints are filled by the router injector from intent extras and stay 0 when the extra is
   * absent.
   */
  @Autowired(name = "trans_value")
  int type;

  @Autowired(name = "trans_id")
  int reportID;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerMainReportComponent.builder().appComponent(appComponent)
        .view(this).build().inject(this);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
    // enableViewHelper returns a general helper; the cast matches the EDIT_HELPER kind requested.
    EditViewHelper editViewHelper = (EditViewHelper) enableViewHelper(ViewHelperInventory.EDIT_HELPER);
    editViewHelper.setContext(this);
    // Pairs the count label with the input using a size of 200.
    editViewHelper.setInputTextAndSize(mInputCountTv, 200);
    //noinspection ResultOfMethodCallIgnored
    editViewHelper.whenInputCanEnable(mInputEd, mSubmitBtn);
  }

  @OnClick(R.id.main_report_submit_btn)
  public void onClickView(View v) {
    //请求提交举报
    if (v.getId() == R.id.main_report_submit_btn) {
      // Sends the id, the current text and the type exactly as they stand when the button is
      // clicked.
      mPresenter.postUserReport(reportID, mInputEd.getText().toString(), type);
    }
  }

  @Override
  public void killMyself() {
    // Posts to the current thread's looper, so the base killMyself runs 500 ms later rather than
    // immediately.
    Handler handler = new Handler(Looper.myLooper());
    handler.postDelayed(() -> MainReportActivity.super.killMyself(), 500L);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_main_report;
  }

}
