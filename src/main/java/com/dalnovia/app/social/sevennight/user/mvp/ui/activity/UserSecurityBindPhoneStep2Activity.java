/*
 * Second step of changing the bound phone, registered at "/User/user_security/update_phone". The
 * user types a number and taps send, which asks the step-2 presenter for a verification code. When
 * onHasSentCode arrives, a 60-second countdown runs on the send button. Once the code view reports
 * completion, the separately injected bind-phone presenter submits the code together with the
 * number typed at that moment. The activity is the view for both contracts, so one component wires
 * it into both presenters.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserSecurityBindPhoneStep2Component;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneContract;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSecurityBindPhoneStep2Contract;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityBindPhonePresenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSecurityBindPhoneStep2Presenter;
import com.dalnovia.app.social.vectorcore.utils.CountDownTimerUtils;
import com.jyn.vcview.VerificationCodeView;

import javax.inject.Inject;

@Route(path = "/User/user_security/update_phone")
public class UserSecurityBindPhoneStep2Activity extends SNBaseActivity<UserSecurityBindPhoneStep2Presenter> implements UserSecurityBindPhoneStep2Contract.View, UserSecurityBindPhoneContract.View {
    @BindView(R2.id.user_security_bind_phone_step_2_input)
    AppCompatEditText mInputPhoneEd;
    @BindView(R2.id.user_security_bind_phone_step_2_send)
    TextView mGetCodeTv;
    @BindView(R2.id.user_security_bind_phone_step_2_clear)
    ImageView mClearImg;

    @BindView(R2.id.user_update_phone_code_6_view_cvcv)
    VerificationCodeView verificationCodeView;
    /**
     * Created in initData and started only after a code is sent; onDestroy cancels it without a
     * null check, so it relies on initData having run.
     */
    CountDownTimerUtils countDownTimerUtils;

    /**
     * Field-injected second presenter, separate from the inherited mPresenter, that performs the
     * actual bind request.
     */
    @Inject
    UserSecurityBindPhonePresenter bindPhonePresenter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // view and view2 both receive this activity, because it implements the step-2 and the
        // bind-phone view contracts.
        DaggerUserSecurityBindPhoneStep2Component.builder()
                .appComponent(appComponent)
                .view(this)
                .view2(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
        verificationCodeView.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String code) {
                // The phone text is read when the code is completed, not when it was sent, so
                // editing the number after sending submits the edited number.
                bindPhonePresenter.requestSetBindPhone(code, mInputPhoneEd.getText().toString());
            }
        });
        // 60 * 1000 gives a 60000 ms countdown shown on the send button in 1000 ms ticks.
        countDownTimerUtils = new CountDownTimerUtils(mGetCodeTv, 60 * 1000, 1000);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_security_bind_phone_step2;
    }

    @OnClick({R2.id.user_security_bind_phone_step_2_send, R2.id.user_security_bind_phone_step_2_clear})
    public void onClickView(View view) {
        if (view.getId() == R.id.user_security_bind_phone_step_2_send) {
            //发送验证码
            mPresenter.requestVerifyCode(mInputPhoneEd.getText().toString());
        } else if (view.getId() == R.id.user_security_bind_phone_step_2_clear) {
            // Clearing the number leaves any countdown already running on the send button
            // untouched.
            mInputPhoneEd.setText("");
        }
    }

    @Override
    public void onHasSentCode() {
        // The countdown starts only when the presenter confirms the code was sent, not when the
        // button is tapped.
        countDownTimerUtils.start();
    }

    @Override
    protected void onDestroy() {
        countDownTimerUtils.cancel();
        super.onDestroy();
    }

    /**
     * Required by the bind-phone view contract, but this screen does not show the current number,
     * so the result is ignored.
     */
    @Override
    public void onHasLoadBindPhone(String phone) {

    }
}
