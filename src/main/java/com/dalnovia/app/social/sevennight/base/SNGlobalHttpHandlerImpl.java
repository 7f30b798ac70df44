/*
 * Global HTTP hooks for every request through the app's OkHttp client. Before sending, the token,
 * ClientType and Version headers are added. After a response, a body containing 1000002, together
 * with a stored refresh token and user info, triggers a blocking refresh call. A successful
 * refresh stores the new tokens and replays the original request with the new token. A refresh
 * body containing 1000005 instead clears the session, starts one-key login and closes every
 * activity. In every other case the original response is returned unchanged.
 */
package com.dalnovia.app.social.sevennight.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.jess.arms.integration.AppManager;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.login.onekeylogin.OneKeyLoginEngine;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIQuickHelper;
import com.dalnovia.app.social.vectorcore.lifecycle.GlobalHttpHandlerImpl;
import com.socks.library.KLog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class SNGlobalHttpHandlerImpl extends GlobalHttpHandlerImpl {
    private Context mContext;

    private OneKeyLoginEngine oneKeyLoginEngine;

    public SNGlobalHttpHandlerImpl(Context context) {
        super(context);
        mContext = context;
        // The engine is fetched once here and used only on the logout branch.
        oneKeyLoginEngine = OneKeyLoginEngine.getInstance(context.getApplicationContext());

    }

    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        //token 过期时用 refresh token 刷新并重试原请求，刷新失败则退出登录
        if(null != httpResult && !TextUtils.isEmpty(httpResult) && httpResult.contains("1000002")  &&
                !TextUtils.isEmpty(GlobalInfoCenter.getInstance().getRefreshToken()) &&
                GlobalInfoCenter.getInstance().getUserInfo() != null&&!UIQuickHelper.isLogin()){
            KLog.d("sam", "httpResult:"+httpResult);
            // A separate client handles the refresh and the replay, so neither passes back through
            // these hooks; its timeouts are 6 seconds to connect, 20 to read and 60 to write.
            OkHttpClient.Builder builder2 = new OkHttpClient.Builder();
            builder2.readTimeout( 20, TimeUnit.SECONDS);
            builder2.connectTimeout( 6, TimeUnit.SECONDS);
            builder2.writeTimeout( 60, TimeUnit.SECONDS);
            Request request5 = new Request.Builder()
                    .url("https://api.app.example/v1/user/refreshtoken?refreshToken=" +
                            GlobalInfoCenter.getInstance().getRefreshToken())
                    .header("ClientType", "android")
                    .header("Version", "1.0.0")
                    .method("GET", null)
                    .build();
            try {
                // Blocking call on the interceptor's thread. An IOException or a NullPointerException (a
                // body without data.token) is caught, and the original response is then returned.
                Response response5 = builder2.build().newCall(request5).execute();
                String result = response5.body().string();
                KLog.d("sam", "refresh token");
                if(!result.contains("1000005")){
                    JSONObject result2 = JSONObject.parseObject(result);

                    JSONObject _data_obj = result2.getJSONObject("data");
                    JSONObject tokenObj = _data_obj.getJSONObject("token");
                    JSONObject userObj = _data_obj.getJSONObject("users");
                    String token = tokenObj.getString("token");
                    String refreshToken = tokenObj.getString("refresh_token");
                    // getLong returns a Long, so a missing expiration_time unboxes null, and the
                    // NullPointerException takes the catch path.
                    long expiration_time = tokenObj.getLong("expiration_time");
                    KLog.e("sam result received");
                    KLog.e("sam token-obj expiration_time : " + expiration_time);
                    GlobalInfoCenter.getInstance().updateTestToken(token, refreshToken, expiration_time);

                    // token 更新后根据请求链拿到之前的请求内容，带上新 token 重新请求一次
                    Request newRequest = chain.request().newBuilder().header("token", token).build();
                    Response replayed = builder2.build().newCall(newRequest).execute();
                    // Only the replayed response goes back to the caller, so the original body is
                    // closed here to release its connection.
                    response.body().close();
                    return replayed;
                }else{
                    // The stored session is cleared first, then login starts, then all activities
                    // close; the original response is still returned below.
                    GlobalInfoCenter.getInstance().logout();
                    oneKeyLoginEngine.login();
                    AppManager.getAppManager().killAll();
                }


            } catch (IOException | NullPointerException e) {
                e.printStackTrace();
            }

        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        //统一给http请求添加请求头

        KLog.e("sam token set : " + !TextUtils.isEmpty(GlobalInfoCenter.getInstance().getCurrentToken()));
        // The current token must be non-null, since OkHttp rejects a null header value.
        return chain.request().newBuilder()
                .addHeader("token", GlobalInfoCenter.getInstance().getCurrentToken())
                .addHeader("ClientType", "android")
                .addHeader("Version", "3.1.3")
                .build();
    }

    private Object object = new Object();

}
