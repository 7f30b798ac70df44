/*
 * Screen that fetches a WeChat info text through its presenter and lets the user copy it or go
 * back. setupActivityComponent injects mPresenter, initView supplies the layout and initData asks
 * the presenter for the info. The text arrives through onHasLoadWXInfo, which puts it in
 * mWXInfoTv. onClickView tells the copy button and the back icon apart by view id.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerCheckWechatComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.CheckWechatContract;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.CheckWechatPresenter;

@Route(path = "/User/user_wechat")
public class CheckWechatActivity extends SNBaseActivity<CheckWechatPresenter>
        implements CheckWechatContract.View {

    @BindView(R.id.check_wechat_info_tv)
    TextView mWXInfoTv;
    @BindView(R.id.check_wechat_back)
    ImageView mBackImg;
    @BindView(R.id.check_wechat_cp_btn)
    Button mCpBtn;


    /**
     * Passes this activity to the component as its view and injects mPresenter, which initData
     * then uses to start the request.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerCheckWechatComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_check_wechat;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.requestServiceWX();
    }

    @OnClick({R.id.check_wechat_cp_btn,R.id.check_wechat_back})
    public void onClickView(View view){
        // Copies whatever mWXInfoTv shows at the moment of the click. Before the info has loaded,
        // that is the layout's initial text, and the success message is still shown.
        if(view.getId() == R.id.check_wechat_cp_btn){
            ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", mWXInfoTv.getText());
            cm.setPrimaryClip(mClipData);
            showMessage("复制成功");
        }else if(view.getId() == R.id.check_wechat_back){
            onBackPressed();
        }
    }


    /**
     * Replaces the whole text, so a later answer from the presenter overwrites an earlier one.
     */
    @Override
    public void onHasLoadWXInfo(String info) {
        mWXInfoTv.setText(info);
    }

}
