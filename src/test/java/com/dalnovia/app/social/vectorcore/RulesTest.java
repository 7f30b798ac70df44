/*
 * Checks, against the real classes, the utility rules under the login and profile screens. These
 * cover filtering of login input and hashing of the password end to end, the phone, email and
 * empty-text checks, MD5 output, age and star sign from yyyy-MM-dd strings, and how the local user
 * row is kept when the signed-in user is saved again. The login test goes through
 * LoginPasswordActivity and the stub server. The date tests build dates relative to today so they
 * hold on any day they run. The last test works on GlobalInfoCenter and the DBFlow UserInfo table.
 */
package com.dalnovia.app.social.vectorcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.dalnovia.app.social.sevennight.AppTestBase;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.db.UserInfo;
import com.dalnovia.app.social.sevennight.general.mvp.ui.activity.HomeActivity;
import com.dalnovia.app.social.sevennight.login.mvp.ui.activity.LoginPasswordActivity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.dalnovia.app.social.vectorcore.utils.MD5Util;
import com.dalnovia.app.social.vectorcore.utils.RegexUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** The rules of the utility module that the login, the profile screens and the saved session rest on. */
public class RulesTest extends AppTestBase {

    /**
     * A tap after a pause: the login drops a tap that comes within SNOnClickListener.DELAY ms of the last one it
     * took (a mark shared by all its screens, and kept from test to test).
     */
    private static void tap(View view) {
        // Zeroing the static mark through reflection makes the next tap count as far enough after
        // the last one; renaming that field in SNOnClickListener breaks this line.
        ReflectionHelpers.setStaticField(SNOnClickListener.class, "lastClickTime", 0L);
        view.performClick();
    }

    private LoginPasswordActivity typeAndLogIn(String account, String password) {
        // A fresh login screen is used for each attempt, started without an intent.
        LoginPasswordActivity login = start(LoginPasswordActivity.class, null);
        ((CheckBox) login.findViewById(R.id.checkBox)).setChecked(true);
        ((EditText) login.findViewById(R.id.login_input_phone_et)).setText(account);
        ((EditText) login.findViewById(R.id.login_input_pw_et)).setText(password);
        // The checkbox is ticked and both fields are filled before the tap, so the tap reads them.
        tap(login.findViewById(R.id.login_login_btn));
        return login;
    }

    @Test
    public void loginTakesOnlyNumbersAndAddressesItCanSendAndSendsThePasswordMd5() {
        // the server keeps the MD5 of "123456", as the app sends it
        store().createAccount("13800000041", "e14fcd72fc01736928c70c08a0328de5", 1, "Ann");
        // Each unusable entry must bring the phone error: spaces, a country prefix and an address
        // with no dotted domain are all refused, while the same account typed as 11 bare digits
        // logs in.
        for (String unusable : new String[]{"138 0000 0041", "+8613800000041", "ann@example"}) {
            LoginPasswordActivity login = typeAndLogIn(unusable, "123456");
            String expected = login.getString(R.string.phone_err);
            // time passes, so the message before has gone and this one comes in
            waitTicking("the message for " + unusable, () -> expected.equals(shownMessage(login)));
        }
        typeAndLogIn("13800000041", "123456");
        // A successful login shows as the home screen being started next.
        waitFor("the home screen", () -> HomeActivity.class.getName().equals(nextStartedClass()));
    }

    @Test
    public void mobileEmailAndMd5Rules() {
        // The valid mobile numbers here are 11 digits starting with 13 or 19.
        for (String ok : new String[]{"13012345678", "19912345678"}) assertTrue(ok, RegexUtils.checkMobile(ok));
        // Rejected cases are a wrong second digit, 10 and 12 digits, a letter, a trailing space,
        // empty text and null; null must give false, not throw.
        for (String no : new String[]{"12012345678", "1301234567", "130123456789", "1301234567a", "13012345678 ", "", null}) {
            assertFalse(no, RegexUtils.checkMobile(no));
        }
        for (String ok : new String[]{"lin@example.com", "a.b-c+d@mail.example.cn"}) assertTrue(ok, RegexUtils.checkEmail(ok));
        // An address needs text before a single @, a dotted domain and no spaces, and null gives
        // false.
        for (String no : new String[]{"lin@", "@example.com", "lin@example", "li n@example.com", "lin@@example.com", "lin@example.com ", null}) {
            assertFalse(no, RegexUtils.checkEmail(no));
        }
        // checkEmpty treats blank text and null alike as empty.
        assertTrue(RegexUtils.checkEmpty(" ") && RegexUtils.checkEmpty(null) && !RegexUtils.checkEmpty("a"));
        // MD5 is returned as 32 lowercase hex characters.
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.getMD5Str(""));
        assertEquals("d18902dd4cc8df459a9e769dc749888d", MD5Util.getMD5Str("密码123"));   // UTF-8 bytes
    }

    @Test
    public void ageOnTheProfileCardCountsFullYearsAndStarSignsChangeOnTheirFirstDay() {
        UserInfoEntity profile = new UserInfoEntity();
        profile.setSex(1);
        profile.setHeight(170);
        profile.setWeight(60);
        // A person born exactly 25 years ago today counts as 25.
        profile.setBirthday(yearsAgo(25, 0));
        assertEquals("25岁 170cm 60kg", UIUserHelper.setUserDescViaSex(profile));
        profile.setBirthday(yearsAgo(25, 1));   // the 25th birthday is tomorrow
        assertEquals("24岁 170cm 60kg", UIUserHelper.setUserDescViaSex(profile));
        // A birthday in the future and text that is not a date both give age 0.
        assertEquals(0, DateUtils.getAge(yearsAgo(-1, 0)));
        assertEquals(0, DateUtils.getAge("unknown"));

        // The pairs are first and last days on either side of sign boundaries, and an empty date
        // gives an empty sign.
        String[][] signs = {{"1990-01-19", "摩羯座"}, {"1990-01-20", "水瓶座"}, {"1990-02-19", "双鱼座"},
                {"1990-03-20", "双鱼座"}, {"1990-03-21", "白羊座"}, {"1990-06-22", "巨蟹座"}, {"1990-10-23", "天秤座"},
                {"1990-10-24", "天蝎座"}, {"1990-12-21", "射手座"}, {"1990-12-22", "摩羯座"}, {"", ""}};
        // The date string also serves as the assertion message.
        for (String[] s : signs) assertEquals(s[0], s[1], DateUtils.getStarCN(s[0]));
    }

    @Test
    public void savingTheLoggedInUserAgainKeepsItsRowAndLocalSettings() {
        loggedIn("13800000042", "Bo");
        GlobalInfoCenter center = GlobalInfoCenter.getInstance();
        // After loggedIn has saved the user's row, the open id and privacy flag are set through
        // the centre.
        center.setWxOpenId("wx-openid-42");
        center.updateIsopenprivacy(2);
        int row = center.getUserInfo().getId();

        UserInfo again = new UserInfo();   // as a later login of the same account saves it
        // Only user id, token and nickname are filled, and every other field is left at its
        // default.
        again.setUserId(center.getUserInfo().getUserId());
        again.setToken("new-token");
        again.setNickname("Bo2");
        center.updateUserInfo2Db(again);

        // Saving the same user id again must update the row, not add a second one.
        assertEquals(1, SQLite.select().from(UserInfo.class).queryList().size());
        UserInfo saved = center.getUserInfo();
        assertEquals(row, saved.getId());
        assertEquals("new-token", saved.getToken());
        assertEquals("Bo2", saved.getNickname());
        // Fields left unset on the new object keep their stored values and are not overwritten by
        // defaults: open id, privacy flag and sex.
        assertEquals("wx-openid-42", saved.getOpen_id());
        assertEquals(2, saved.getIsopenprivacy());
        assertEquals(1, saved.getSex());
    }

    /** The "yyyy-MM-dd" date the given number of years before today, moved on by the given days. */
    private static String yearsAgo(int years, int daysLater) {
        Calendar c = Calendar.getInstance();
        // Years are subtracted before days are added, so yearsAgo(25, 1) is the day after the date
        // 25 years ago.
        c.add(Calendar.YEAR, -years);
        c.add(Calendar.DAY_OF_MONTH, daysLater);
        // Locale.US keeps the digits ASCII whatever the default locale is.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }
}
