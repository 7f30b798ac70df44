/*
 * Shows a recorded user and lets one be entered when none is set. initData requests the current
 * record. onHasLoadRecData either unlocks the field for numeric entry or shows the record as
 * read-only text. The save button sends the typed text only while the field is editable, and
 * onHasSetRecData locks the field once the presenter reports success.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.textfield.TextInputEditText;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserSercurityRecComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserSercurityRecContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserSercurityRecPresenter;

@Route(path = "/User/user_security/rec")
public class UserSercurityRecActivity extends SNBaseActivity<UserSercurityRecPresenter> implements
        UserSercurityRecContract.View {
    @BindView(R2.id.user_security_rec_ed)
    TextInputEditText mRecEd;

    @BindView(R2.id.user_security_save_btn)
    Button mSaveBtn;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserSercurityRecComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_sercurity_rec;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
        mPresenter.requestGetRec();
    }

    @Override
    public void onHasLoadRecData(UserInfoEntity userInfoEntity) {
        // An id of 0 is the only case that leaves the field editable and limited to digits.
        if (userInfoEntity.getId() == 0) {
            mRecEd.setEnabled(true);
            mRecEd.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            mRecEd.setEnabled(false);
            // Disabling the field and setting input type TYPE_NULL together keep the keyboard from
            // opening on the locked field.
            mRecEd.setInputType(InputType.TYPE_NULL);
            // Example: nickname "abc" with id 42 is shown as "abc(42)".
            String text = userInfoEntity.getNickname() + "(" + userInfoEntity.getId() + ")";
            mRecEd.setText(text);
        }
    }

    @Override
    public void onHasSetRecData() {
        // This locks the field the same way as the read-only branch above, but keeps the text the
        // user typed, and clearFocus removes the cursor.
        mRecEd.setEnabled(false);
        mRecEd.setInputType(InputType.TYPE_NULL);
        mRecEd.clearFocus();
    }

    @OnClick({R2.id.user_security_save_btn})
    public void onClick(View view) {
        // The field's enabled state is the gate, so once it is locked, taps on save send nothing.
        if (view.getId() == R.id.user_security_save_btn && mRecEd.isEnabled()) {
            // There is no emptiness check here, so an empty field is sent as an empty string.
            mPresenter.requestSetRec(mRecEd.getText().toString());
        }
    }
}
