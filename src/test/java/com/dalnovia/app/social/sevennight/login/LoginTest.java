package com.dalnovia.app.social.sevennight.login;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;
import com.dalnovia.app.social.vectorcore.utils.MD5Util;

import android.widget.CheckBox;

import org.junit.Test;

public class LoginTest extends AppTestBase {

    private LoginPasswordActivity typePassword(String phone, String password) {
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((EditText) login.findViewById(R.id.login_input_phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.login_input_pw_et)).setText(password);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        login.findViewById(R.id.login_login_btn).performClick();
        return login;
    }

    @Test
    public void passwordLoginSavesTheUserAndGoesHome() {
        int uid = store().createAccount("13800000001", MD5Util.getMD5Str("secret1"), 1, "Lin");
        typePassword("13800000001", "secret1");
        waitFor("the home screen", () -> HomeActivity.class.getName().equals(nextStartedClass()));
        assertEquals(String.valueOf(uid), GlobalInfoCenter.getInstance().getUserInfo().getUserId());
        assertEquals(true, GlobalInfoCenter.getInstance().isLogin());
    }

    @Test
    public void wrongPasswordShowsItsMessage() {
        store().createAccount("13800000002", MD5Util.getMD5Str("secret1"), 1, "Lin");
        LoginPasswordActivity login = typePassword("13800000002", "wrong");
        String expected = login.getString(R.string.login_pwd_err);
        waitFor("the message", () -> expected.equals(shownMessage(login)));
    }
}
