/*
 * Drives WeChat login and sharing through the app-wide IWXAPI held by SNCommonAppLifecyclesImpl,
 * and turns the SDK's replies into listener callbacks. A caller registers the receiver, sets a
 * listener, then calls wxLogin, getOpenId, share or shareUrl, and each of these stores its request
 * kind in the shared type field before sending. The reply arrives as a Response parcel in an
 * ACTION_SHARE_RESPONSE broadcast, and ResponseReceiver reads it together with type. After a
 * successful login or openid request, getAccessToken exchanges the returned code for an openid
 * over HTTP. It then stores the id and either posts a WXLoginEventBusEntity or calls the listener.
 */
package com.dalnovia.app.social.sevennight.base.customview.wxshare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNCommonAppLifecyclesImpl;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.WXLoginEventBusEntity;
import com.dalnovia.app.social.vectorcore.utils.BitmapUtils;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WXShare {

    /**
     * Broadcast action the receiver filters on; the reply broadcast must use this action and carry
     * the Response under EXTRA_RESULT, or ResponseReceiver never sees it.
     */
    public static final String ACTION_SHARE_RESPONSE = "action_wx_share_response";
    public static final String EXTRA_RESULT = "result";

    private final Context context;

    private ResponseReceiver receiver;
    private IWXAPI api;
    /**
     * With no listener set, ResponseReceiver drops every reply, including successful logins, so
     * the code-for-token exchange never starts.
     */
    private OnResponseListener listener;

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    private static final String TAG = "WXShare";

    /**
     * Request kinds kept in type. type holds only the kind of the most recent request, so a reply
     * is handled according to whichever request was sent last.
     */
    private final int WX_LOGIN = 1;
    private final int WX_SHARE = 2;
    private final int WX_GET_OPENID = 3;
    private int type;

    /**
     * Reuses the shared IWXAPI instead of creating one, so every sendReq goes through the app-wide
     * instance.
     */
    public WXShare(Context context) {
        this.api = SNCommonAppLifecyclesImpl.mWXapi;
        this.context = context;
    }

    /**
     * Must run before any request whose reply matters, because replies come only through this
     * receiver. On API 33 and above the receiver is registered as not exported, so only this app's
     * broadcasts reach it; older releases use the two-argument form. Returns this for chaining,
     * e.g. new WXShare(ctx).register().
     */
    public WXShare register() {
        receiver = new ResponseReceiver();
        IntentFilter filter = new IntentFilter(ACTION_SHARE_RESPONSE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        return this;
    }

    /**
     * Unregistering a receiver that was never registered throws IllegalArgumentException; the
     * catch logs it so the caller does not see it.
     */
    public void unregister() {
        try {
            api = null;
            context.unregisterReceiver(receiver);
        } catch (Exception le) {
            le.printStackTrace();
        }
    }

    /**
     * Checks installation on the shared instance. When WeChat is missing it shows a snackbar,
     * sends nothing and leaves type unchanged.
     */
    public void wxLogin() {
        if (!SNCommonAppLifecyclesImpl.mWXapi.isWXAppInstalled()) {
            ArmsUtils.snackbarText("您还未安装微信客户端");
        } else {
            type = WX_LOGIN;
            SendAuth.Req req = new SendAuth.Req();
            // Requests the snsapi_userinfo scope with a fixed state string; the code in the reply
            // is what getAccessToken later exchanges.
            req.scope = "snsapi_userinfo";
            req.state = "7night_wx_login";
            api.sendReq(req);
        }
    }

    /**
     * Same auth request as wxLogin but with no install check. It is tagged WX_GET_OPENID, so the
     * resulting openid goes to listener.onSuccess rather than to the event bus.
     */
    public void getOpenId() {
        type = WX_GET_OPENID;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "7night_wx_login";
        api.sendReq(req);
    }

    /**
     * Sends plain text with scene 0. The transaction is "text" followed by the current millis, and
     * the boolean from sendReq is only logged.
     */
    public WXShare share(String text) {
        type = WX_SHARE;
        WXTextObject object = new WXTextObject();
        object.text = text;
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = object;
        message.description = text;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = message;
        req.scene = 0;
        KLog.e("text shared: " + api.sendReq(req), "");
        return this;
    }

    /**
     * Loads imageUrl as a bitmap with Glide, then hands off to the Bitmap overload. On success it
     * passes the image after BitmapUtils.imageZoom(25.0, ...); on failure it passes null, so the
     * launcher icon is used. Returns at once, before the image loads, so the share itself is sent
     * later from the Glide callback.
     */
    public WXShare shareUrl(final int flag, final Context context, final String link, final String title, final String descroption, final String imageUrl) {
        Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                shareUrl(flag, context, link, title, descroption, BitmapUtils.imageZoom(25.0, resource));
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                shareUrl(flag, context, link, title, descroption, (Bitmap) null);
            }
        });

        return this;
    }

    /**
     * flag 0 sends to WXSceneSession and any other value to WXSceneTimeline, e.g. flag 1 posts to
     * the timeline. A null thumb falls back to the launcher icon decoded from resources.
     */
    public WXShare shareUrl(int flag, Context context, String link, String title, String description, Bitmap thumb) {
        type = WX_SHARE;
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = link;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        if (thumb == null) {
            message.setThumbImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Uses the bare millis as the transaction, with no label prefix as share adds.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
        return this;
    }

    public IWXAPI getApi() {
        return api;
    }

    public void setListener(OnResponseListener listener) {
        this.listener = listener;
    }

    /**
     * onSuccess carries the openid for getOpenId and the reply's openId for shares. A successful
     * wxLogin is reported over the event bus and not through this interface.
     */
    public interface OnResponseListener {
        void onSuccess(String openId);

        void onFail(String message);

        void onCancel();
    }

    /**
     * Inner class, so it reads the enclosing listener and type. On success a login or openid type
     * hands the auth code to getAccessToken, and a share calls onSuccess directly. A user cancel
     * calls onCancel. Every other code maps to a fixed message for onFail, and codes without a
     * case get the default text.
     */
    public class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Response response = intent.getParcelableExtra(EXTRA_RESULT);
            KLog.e("type: " + response.getType(), "type: " + response.getType());
            KLog.e("errCode: " + response.errCode, "errCode: " + response.errCode);
            if (listener != null) {
                if (response.errCode == BaseResp.ErrCode.ERR_OK) {
                    if (type == WX_LOGIN || type == WX_GET_OPENID) {
                        getAccessToken(response.code);
                    } else if (type == WX_SHARE) {
                        listener.onSuccess(response.openId);
                    }
                } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.onCancel();
                } else {
                    String errMsg;
                    switch (response.errCode) {
                        case BaseResp.ErrCode.ERR_USER_CANCEL:
                            errMsg = "用户取消授权登录";
                            break;
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                            errMsg = "发送被拒绝";
                            break;
                        case BaseResp.ErrCode.ERR_UNSUPPORT:
                            errMsg = "不支持错误";
                            break;
                        default:
                            errMsg = "发送返回";
                            break;
                    }
                    listener.onFail(errMsg);
                }
            }
        }

    }

    /**
     * Parcelable copy of an SDK BaseResp so that it can travel in an Intent extra. The constructor
     * snapshots the results of getType and checkArgs, and the overrides return those snapshots. It
     * keeps the auth code only when the reply is a SendAuth.Resp; otherwise code is null.
     */
    public static class Response extends BaseResp implements Parcelable {
        public int errCode;
        public String errStr;
        public String transaction;
        public String openId;
        private int type;
        private boolean checkResult;
        public String code;

        public Response(BaseResp baseResp) {
            this.errCode = baseResp.errCode;
            this.errStr = baseResp.errStr;
            this.transaction = baseResp.transaction;
            this.openId = baseResp.openId;
            this.type = baseResp.getType();
            this.checkResult = baseResp.checkArgs();
            this.code = baseResp instanceof SendAuth.Resp ? ((SendAuth.Resp) baseResp).code : null;
        }

        @Override
        public int getType() {
            return this.type;
        }

        @Override
        public boolean checkArgs() {
            return checkResult;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel reads by position, so this write order must match the Parcel constructor field
         * for field. checkResult is written as a byte, 1 for true.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.errCode);
            dest.writeString(this.errStr);
            dest.writeString(this.transaction);
            dest.writeString(this.openId);
            dest.writeInt(this.type);
            dest.writeByte(this.checkResult ? (byte) 1 : (byte) 0);
            dest.writeString(this.code);
        }

        /**
         * Reads in the same order writeToParcel writes; any nonzero byte becomes true.
         */
        protected Response(Parcel in) {
            this.errCode = in.readInt();
            this.errStr = in.readString();
            this.transaction = in.readString();
            this.openId = in.readString();
            this.type = in.readInt();
            this.checkResult = in.readByte() != 0;
            this.code = in.readString();
        }

        public static final Parcelable.Creator<Response> CREATOR = new Parcelable.Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel source) {
                return new Response(source);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };
    }

    /**
     * A null label gives the bare millis; otherwise the label is prefixed, e.g. "text" at 1000 ms
     * gives "text1000".
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Exchanges an auth code for the openid, access token and refresh token at the WeChat OAuth
     * endpoint, building a new OkHttpClient for each call. enqueue runs the callbacks below on
     * OkHttp's background threads, so the listener and event bus are reached off the main thread.
     */
    private void getAccessToken(String code) {
        String path = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WX_APP_ID
                + "&secret=" + WX_APP_SECRET
                + "&code=" + code
                + "&grant_type=authorization_code";
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(path).build();
        Call mCall = client.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On network failure the listener always gets onFail. A login also posts a
                // WXLoginEventBusEntity with no wxOpenid set, so the login subscriber still hears
                // that the attempt ended.
                KLog.d(TAG, "onFailure: 失败");
                listener.onFail("请求微信服务器失败");
                if (type == WX_LOGIN) {
                    EventBus.getDefault().post(new WXLoginEventBusEntity());
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // getString throws JSONException when openid, access_token or refresh_token is
                // missing, as in an error reply, so such replies end in the catch below.
                String result = response.body().string();
                KLog.d(TAG, "请求微信服务器成功");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    openid = jsonObject.getString("openid");//用户的openid
                    accessToken = jsonObject.getString("access_token");//令牌
                    refresh_token = jsonObject.getString("refresh_token");
                    // Saves the openid on the stored user (GlobalInfoCenter skips this when no
                    // user row exists), then routes the result by type.
                    GlobalInfoCenter.getInstance().setWxOpenId(openid);
                    if (type == WX_LOGIN) {
                        WXLoginEventBusEntity wxLoginEventBusEntity = new WXLoginEventBusEntity();
                        wxLoginEventBusEntity.wxOpenid = openid;
                        EventBus.getDefault().post(wxLoginEventBusEntity);
                    } else if (type == WX_GET_OPENID) {
                        listener.onSuccess(openid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    listener.onFail("获取openid失败");
                    if (type == WX_LOGIN) {
                        EventBus.getDefault().post(new WXLoginEventBusEntity());
                    }
                }
            }
        });
    }

    /**
     * refresh_token belongs to each instance, while the tokens and profile fields are static, so
     * they outlive this object and are shared by every WXShare.
     */
    public String refresh_token;
    public static String accessToken, openid, unionId, headImgUrl, nickname, wxCode;

    /**
     * Calls the refresh_token endpoint with the refresh_token saved by getAccessToken, then reads
     * unionid, headimgurl and nickname from the reply into the static fields. Both network and
     * parse failures are only logged.
     */
    private void getUserInfo() {
        String path = "https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=" + WX_APP_ID
                + "&grant_type=refresh_token"
                + "&refresh_token=" + refresh_token;
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder().url(path).build();
        Call mCall = client.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                KLog.d(TAG, "onFailure: userinfo" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String result = response.body().string();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    unionId = jsonObject.getString("unionid");
                    headImgUrl = jsonObject.getString("headimgurl");
                    nickname = jsonObject.getString("nickname");
                    KLog.d(TAG, "getUserInfo: unionId = " + unionId
                            + "  headImgUrl = " + headImgUrl
                            + "  nickname = " + nickname);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
