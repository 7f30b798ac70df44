/*
 * Unlocks the app with a drawn pattern. Each finished pattern is compared with the SHA-1 that
 * PatternUtils stores, and a match opens the home route and closes this screen. When no pattern is
 * stored, the pattern's hash is posted to the server; a reply code of 0 stores that pattern
 * locally and unlocks, and any other code counts as a wrong try. Wrong tries raise a counter that
 * survives recreation through the saved state, and once it passes WRONGTIMERS input is switched
 * off. OkHttp callbacks run off the main thread, so each view change they make is posted through a
 * main-looper handler.
 */
package com.dalnovia.app.social.sevennight.login.patternlock;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmPatternActivity extends BasePatternActivity implements PatternView.OnPatternListener {

    private static final String KEY_NUM_FAILED_ATTEMPTS = "num_failed_attempts";
    /**
     * Limit on wrong tries; the message shows WRONGTIMERS - mNumFailedAttempts as the number of
     * tries left.
     */
    private static final int WRONGTIMERS = 4;

    private long lastBackPressed;
    /**
     * The initial 1 is always replaced in onCreate: with 0 on a fresh start, or with the saved
     * count after recreation.
     */
    private int mNumFailedAttempts = 1;
    /**
     * Bound to the main looper so network callbacks can update views on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            mNumFailedAttempts = 0;
        } else {
            // getInt returns 0 when the key is missing from the bundle.
            mNumFailedAttempts = savedInstanceState.getInt(KEY_NUM_FAILED_ATTEMPTS);
        }

        initToolbar();
        setWidgetValues();
        setOnClickListener();
    }

    private void setWidgetValues() {
        subjectTv.setText(ArmsUtils.getString(getApplicationContext(), R.string.login_pattern_lock_subject1));
        mMessageText.setText(R.string.pl_draw_pattern_to_unlock);
        // Stealth mode is off here; subclasses can override isStealthModeEnabled to change it.
        mPatternView.setInStealthMode(isStealthModeEnabled());
        mPatternView.setOnPatternListener(this);
        ViewAccessibilityCompat.announceForAccessibility(mMessageText, mMessageText.getText());
    }

    private void initToolbar() {
    }

    private void setOnClickListener() {
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_NUM_FAILED_ATTEMPTS, mNumFailedAttempts);
    }


    @Override
    public void onPatternStart() {
        // Cancels a pending clear so a new drawing is not wiped partway through, and drops the
        // wrong-colour display left from the last attempt.
        removeClearPatternRunnable();
        mPatternView.setDisplayMode(PatternView.DisplayMode.Correct);
    }

    @Override
    public void onPatternCleared() {
        removeClearPatternRunnable();
    }

    @Override
    public void onPatternCellAdded(List<PatternView.Cell> pattern) {

    }

    @Override
    public void onPatternDetected(List<PatternView.Cell> pattern) {
        transform(pattern);

        /*zhe li jiao yan tu an zhengque yu fou de*/
        if (isPatternCorrect(pattern)) {
            KLog.d("jiang", "SP check pattern Lock");
            onConfirmed();
        } else {
            // The server is consulted only when nothing is stored locally; with a stored hash, a
            // mismatch is counted as a local wrong try.
            if (TextUtils.isEmpty(PatternUtils.getPatternSha1(getApplicationContext()))) {
                KLog.d("jiang", "Sever check pattern Lock");
                //如果本地没有图案密码,就远程服务器校验
                checkToServer(pattern);
            } else {
                // Example with WRONGTIMERS 4: counts 0 to 3 show 4, 3, 2 and 1 tries left, and
                // each wrong try adds one. On the fifth wrong try the count is 4, so the
                // over-limit text shows and onWrongPattern raises it to 5, which disables input.
                if (mNumFailedAttempts < WRONGTIMERS) {
                    mMessageText.setText("图案错误.剩余次数:" + (WRONGTIMERS - mNumFailedAttempts) + "次");
                } else {
                    mMessageText.setText("已经超出手势登录次数,请通过账户登录.");
                }
                mPatternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                // Keeps the wrong pattern on screen in wrong mode for two seconds, then clears it.
                postClearPatternRunnable();
                ViewAccessibilityCompat.announceForAccessibility(mMessageText, mMessageText.getText());
                onWrongPattern();
            }
        }
    }


    protected boolean isStealthModeEnabled() {
        return false;
    }

    protected boolean isPatternCorrect(List<PatternView.Cell> pattern) {
        return PatternUtils.isPatternCorrect(pattern, getApplicationContext());
    }

    /**
     * Navigates to the home route through ARouter, then finishes so that pressing back does not
     * return to the lock.
     */
    protected void onConfirmed() {
        ARouter.getInstance()
                .build("/Main/home")
                .navigation();
        finish();
    }

    protected void onWrongPattern() {
        mNumFailedAttempts++;
        // The test runs after the increment, so input stops only when the count reaches
        // WRONGTIMERS + 1.
        if (mNumFailedAttempts > WRONGTIMERS) {
            mPatternView.setInputEnabled(false);
            //不可输入，判断失败。
        }
    }


    private void checkToServer(List<PatternView.Cell> pattern) {
        if (pattern == null) {
            return;
        }
        // Builds a new client for each check, with 6-second call and connect timeouts and
        // 20-second read and write timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .callTimeout(6000, TimeUnit.MILLISECONDS)
                .connectTimeout(6000, TimeUnit.MILLISECONDS)
                .readTimeout(20000, TimeUnit.MILLISECONDS)
                .writeTimeout(20000, TimeUnit.MILLISECONDS)
                .build();

        JSONObject jsonObject = new JSONObject();
        // put throws only for a null name or a non-finite number, and neither occurs with these
        // three values.
        try {
            jsonObject.put("cid", Hawk.get("jx_sn_push_client_id"));
            jsonObject.put("type", 2);
            // The value is the Base64 SHA-1 of the pattern, the same form that setPattern stores
            // locally.
            jsonObject.put("value", PatternUtils.patternToSha1String(pattern));
        } catch (JSONException e) {
        }
        String jsonStr = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonStr);
        // The current session token from GlobalInfoCenter is sent in the token header alongside
        // the JSON body.
        final Request request = new Request.Builder().
                header("Content-Type", "application/json").
                addHeader("Charset", "UTF-8").
                addHeader("token", GlobalInfoCenter.getInstance().getCurrentToken()).
                addHeader("ClientType", "android").
                addHeader("Version", "3.1.3")
                .url("https://api.app.example/v1/user/verifyprivacy").
                        post(body).
                        build();

        // enqueue returns at once and the callbacks run on an OkHttp worker thread, which is why
        // every view update below goes through mHandler.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        //说明服务器出现故障,提示重试
                        mMessageText.setText("手势密码校验失败，请重试。");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so this branch needs no
                    // separate close.
                    String resData = response.body().string();
                    try {
                        JSONObject responseObj = new JSONObject(resData);
                        // The code field must be a JSON integer for the cast. If it is missing,
                        // get throws JSONException, and the catch below only logs it without
                        // changing the screen.
                        Integer mRes = (Integer) responseObj.get("code");
                        if (mRes == 0) {
                            //存储图案锁的密码
                            PatternUtils.setPattern(pattern, getApplicationContext());
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    onConfirmed();
                                }
                            });
                        } else {
                            //说明数据不匹配,判断失败,计数失败次数
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Same wrong-try handling as the local path, so server
                                    // rejections share the counter and the lockout.
                                    if (mNumFailedAttempts < WRONGTIMERS) {
                                        mMessageText.setText("图案错误.剩余次数:" + (WRONGTIMERS - mNumFailedAttempts) + "次");
                                    } else {
                                        mMessageText.setText("已经超出手势登录次数,请通过账户登录.");
                                    }
                                    mPatternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                                    postClearPatternRunnable();
                                    ViewAccessibilityCompat.announceForAccessibility(mMessageText, mMessageText.getText());
                                    onWrongPattern();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The unread body is closed to release the connection.
                    response.close();
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mMessageText.setText("手势密码校验失败，请重试。");
                        }
                    });
                }
            }
        });
    }


}
