/*
 * Runs an in-app purchase with WeChat Pay or Alipay. It asks the server for an order, passes the
 * returned order to the chosen SDK, and reports the result through EventBus as a
 * PaymentResultEventBus. Callers must register a channel first, because the response is parsed
 * according to the registered paymentType, not the payType that was sent. A worker thread sends
 * the request, OkHttp calls back on its own thread, and Alipay's blocking call runs on another
 * thread. The WeChat request and every event post go through mHandler on the main thread.
 */
package com.dalnovia.app.social.sevennight.base.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.dalnovia.app.social.sevennight.base.SNCommonAppLifecyclesImpl;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.entity.AliOrderEntity;
import com.dalnovia.app.social.sevennight.base.entity.AliPayResult;
import com.dalnovia.app.social.sevennight.base.entity.WxOrderEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.PaymentResultEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class Payment {
    /**
     * WXPAY and ALIPAY are stored in paymentType, and the other two are Message.what codes for
     * mHandler. The four values only need to be distinct.
     */
    private final int WXPAY = 241;
    private final int ALIPAY = 242;
    private final int ALI_PAY_HANDLER_FLAG = 243;
    private final int WX_PAY_HANDLER_FLAG = 244;

    private final Context context;
    /**
     * Written by the register methods and read on the OkHttp callback thread. While it is 0,
     * neither branch in onResponse runs and the order response is not used.
     */
    private int paymentType;

    /**
     * Bound to the main looper, so messages are handled on the UI thread whichever thread sends
     * them.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ALI_PAY_HANDLER_FLAG:
                    // msg.obj is the map returned by PayTask.payV2 in gotoAliPayment.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    PaymentResultEventBus resultEventBus = new PaymentResultEventBus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        resultEventBus.resultCode = 1;
                        // 通过event bus通知paymentactivity 支付结果
                        // 1：支付结果成功、 2：支付结果失败
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        resultEventBus.resultCode = 2;
                        // 通过event bus通知paymentactivity 支付结果
                        // 1：支付结果成功、 2：支付结果失败
                    }
                    EventBus.getDefault().post(resultEventBus);
                    break;
                case WX_PAY_HANDLER_FLAG:
                    // Fields are copied unchanged, because WeChat checks sign against these exact
                    // values.
                    WxOrderEntity.WxOrder order = (WxOrderEntity.WxOrder) msg.obj;
                    PayReq request = new PayReq();
                    request.appId = order.appid;
                    request.partnerId = order.partnerid;
                    request.packageValue = order.pkg;
                    request.prepayId = order.prepayid;
                    request.timeStamp = order.timestamp;
                    request.nonceStr = order.noncestr;
                    request.sign = order.sign;
                    // api is set only by registerWxPay, and while it is null the request is not
                    // sent.
                    if (api != null) api.sendReq(request);
                    break;
            }
        }
    };

    private IWXAPI api;

    public Payment(Context context) {
        this.context = context;
    }


    /**
     * Must be called before wxpay, so that the response is parsed as a WeChat order and api is
     * set.
     */
    public void registerWxPay() {
        paymentType = WXPAY;
        api = SNCommonAppLifecyclesImpl.mWXapi;
    }

    /**
     * Must be called before alipay, so that the response is parsed as an Alipay order.
     */
    public void registerAliPay() {
        paymentType = ALIPAY;
    }

    public void wxpay(int propertyId) {
        // Returns at once, and the order is created on a background thread.
        startToOrder(propertyId, 0);
    }

    public void alipay(int propertyId) {
        startToOrder(propertyId, 1);
    }

    private void gotoWxPayment(WxOrderEntity.WxOrder order) {
        // hand the order to the main thread, where the WeChat request is sent
        Message msg = new Message();
        msg.what = WX_PAY_HANDLER_FLAG;
        msg.obj = order;
        mHandler.sendMessage(msg);
    }

    private void gotoAliPayment(final String orderstr) {
        // 构造PayTask 对象
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The cast requires the Context given to the constructor to be an Activity. Any
                // other Context throws ClassCastException here, on the pay thread.
                PayTask alipay = new PayTask((Activity) context);
                //orderstr为支付宝SDK支持格式
                //payV2使用的是新版本支付宝支付API，v1为旧版本，不推荐使用
                Map<String, String> result = alipay.payV2(orderstr, true);
                Log.i("msp", result.toString());

                // The result goes back through mHandler so that the event is posted on the main
                // thread.
                Message msg = new Message();
                msg.what = ALI_PAY_HANDLER_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Moves order creation off the caller's thread, and the HTTP call itself is also asynchronous.
     */
    private void startToOrder(final int propsid, final int payType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getPaymentOrder(propsid, payType);
            }
        }).start();
    }

    private void getPaymentOrder(int propsid, int payType) {
        OkHttpClient client = new OkHttpClient();

        int tradetype = 0;
        int propsId = propsid;
        // 0:  微信支付
        // 1:  阿里支付
        int paymenttype = payType;

        // For example, alipay(5) sends {"paymenttype":1,"propsid":5,"tradetype":0}. HashMap does
        // not fix the order of the keys in the JSON.
        Map<String, Object> body = new HashMap<>();
        body.put("paymenttype", paymenttype);
        body.put("propsid", propsId);
        body.put("tradetype", tradetype);
        Gson gson = new Gson();
        String toJson = gson.toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), toJson);
        // The Token header carries the current session token from GlobalInfoCenter.
        Request getCurrentUserRequest = new Request.Builder()
                .url("https://api.example/v1/order/createorder")
                .addHeader("Token", GlobalInfoCenter.getInstance().getCurrentToken())
                .addHeader("ClientType", "android")
                .addHeader("Version", "1.0.0")
                .post(requestBody)
                .build();

        // On a network failure a PaymentResultEventBus with resultCode 2 is posted on the main thread.
        client.newCall(getCurrentUserRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Goes through mHandler because OkHttp calls onFailure on its own thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        PaymentResultEventBus resultEventBus = new PaymentResultEventBus();
                        resultEventBus.resultCode = 2;
                        EventBus.getDefault().post(resultEventBus);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // body().string() reads the whole body and can be called only once per response.
                String responseData = response.body().string();
                if (paymentType == WXPAY) {
                    Gson gs = new Gson();
                    WxOrderEntity order = gs.fromJson(responseData, WxOrderEntity.class);

                    // Only code 0 with a data object goes on to payment. Any other response posts
                    // no event.
                    if (order != null && order.code == 0 && order.data != null) {
                        gotoWxPayment(order.data);
                    }
                } else if (paymentType == ALIPAY){
                    Gson gs = new Gson();
                    AliOrderEntity order = gs.fromJson(responseData, AliOrderEntity.class);

                    // code : 响应中的业务代码，值为0，表示成功。不为0则业务处理过程中出现错误
                    // msg : 与响应中的业务代码相匹配的信息文字
                    if (order != null && order.code == 0) {
                        // An empty or missing order string, like a non-zero code, starts no
                        // payment and posts no event.
                        String orderStr = order.data;
                        if (!TextUtils.isEmpty(orderStr)) {
                            gotoAliPayment(orderStr);
                        }
                    }
                }
            }
        });
    }
}
