/*
 * Screen on route "/login/forget_pw" that takes a phone number or email and forwards it to
 * "/login/verificationCode", in a mode chosen by type. type and wxOpenid are the fields filled
 * from the launch extras. initData() then calls initWidget(), which changes the title for mode 1
 * and attaches the click listeners. Mode 0 accepts a mobile number or an email and hands off with
 * veri_code_activity_type 1 plus a "phone" or "email" tag. Mode 1 accepts only a mobile number and
 * hands off with type 2 and wxOpenid. Once the input passes, the next screen is requested and this
 * activity finishes.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.login.di.component.DaggerForgetPwComponent;
import com.dalnovia.app.social.sevennight.login.mvp.contract.ForgetPwContract;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.ForgetPwPresenter;
import com.dalnovia.app.social.vectorcore.utils.RegexUtils;
import com.dalnovia.app.social.vectorcore.utils.SoftInputUtils;

@Route(path = "/login/forget_pw")
public class ForgetPwActivity extends SNBaseActivity<ForgetPwPresenter> implements ForgetPwContract.View {

    /**
     * 0 (the default) accepts a mobile number or an email; 1 sets the bind-phone title and accepts
     * only a mobile number; with any other value the next button skips validation and navigation
     * and just closes the screen.
     */
    int type = 0;

    /**
     * Forwarded unchanged to the verification screen in mode 1; it stays empty unless the
     * "wxopenid" extra was supplied, as LoginActivity does from its WX event.
     */
    String wxOpenid = "";

    @BindView(R.id.back_login_iv)
    ImageView bg_iv;

    @BindView(R.id.textView5)
    TextView subjectTv;

    @BindView(R.id.login_input_phone_et)
    AppCompatEditText inputPhoneEt;

    @BindView(R.id.login_next_btn)
    TextView nextBtn;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPwComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_pw; //设置用于使用 View 或 Layout 的 id, initData() 会调用
    }

    /**
     * Needs the views already bound and type already filled from the extras; each view gets its
     * own CustomClickListener instance, and the listener tells the views apart by id.
     */
    private void initWidget(){
        if (type == 1){
            subjectTv.setText(ArmsUtils.getString(getApplicationContext(),R.string.login_bind_phone));

        }
        //设置事件
        nextBtn.setOnClickListener(new CustomClickListener());
        bg_iv.setOnClickListener(new CustomClickListener());
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWidget();
    }


    private class CustomClickListener extends SNOnClickListener{

        @Override
        protected void onViewClick(View v) {
            if (v.getId() == R.id.login_next_btn){
                // The keyboard is hidden on every next tap, even when the validation below then
                // fails.
                if (SoftInputUtils.isSoftInputShown(getApplicationContext(),inputPhoneEt)){
                    SoftInputUtils.hideSoftInput(getApplicationContext(),inputPhoneEt);
                }
                if (type == 0) {
                    String phone = inputPhoneEt.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_not_empty));
                        return;
                    }
                    // Input passes if either check accepts it; for example, a string that
                    // checkEmail accepts but checkMobile rejects gets through here and takes the
                    // email branch below.
                    if (!RegexUtils.checkMobile(phone) && !RegexUtils.checkEmail(phone)) {
                        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_err));
                        return;
                    }
                    // Mobile is tested first, so a string that both checks accepted would be sent
                    // with the "phone" tag.
                    if (RegexUtils.checkMobile(phone)) {
                        ARouter
                                .getInstance()
                                .build("/login/verificationCode")
                                .withInt("veri_code_activity_type", 1)
                                .withString("veri_code_phone", inputPhoneEt.getText().toString())
                                .withString("veri_code_phone_type", "phone")
                                .navigation();
                    } else {
                        if (RegexUtils.checkEmail(phone)) {
                            ARouter
                                    .getInstance()
                                    .build("/login/verificationCode")
                                    .withInt("veri_code_activity_type", 1)
                                    .withString("veri_code_phone", inputPhoneEt.getText().toString())
                                    .withString("veri_code_phone_type", "email")
                                    .navigation();
                        }
                    }
                }else if (type == 1){
                    String phone = inputPhoneEt.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_not_empty_old));
                        return;
                    }
                    // Mode 1 rejects emails and uses the _old error strings instead of mode 0's.
                    if (!RegexUtils.checkMobile(phone)) {
                        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.phone_err_old));
                        return;
                    }
                    // Unlike mode 0, this sends veri_code_activity_type 2 and forwards wxOpenid,
                    // and it sends no phone or email tag.
                    ARouter
                            .getInstance()
                            .build("/login/verificationCode")
                            .withInt("veri_code_activity_type", 2)
                            .withString("veri_code_phone", inputPhoneEt.getText().toString())
                            .withString("wxopenid",wxOpenid)
                            .navigation();
                }
                // Reached after a hand-off in mode 0 or 1, and directly for any other type value,
                // so this screen leaves the back stack once the next screen has been requested.
                killMyself();
            }
            // The back image also only finishes the activity and starts no other screen.
            if (v.getId() == R.id.back_login_iv){
                killMyself();
            }
        }
    }



    /**
     * Left empty: nothing in this screen's shown code starts a request that needs a loading
     * indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
