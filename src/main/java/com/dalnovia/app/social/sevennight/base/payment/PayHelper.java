/*
 * Keeps the payment-channel configuration as one process-wide JSON array and answers whether
 * WeChat Pay or Alipay is offered on Android. Both checks return false until savePayConfig
 * succeeds. Each check finds its channel entry by channel_name and requires is_android to equal 1.
 */
package com.dalnovia.app.social.sevennight.base.payment;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayHelper {
    private JSONArray payConfig = null;

    /**
     * The holder class, and with it the single instance, is created on the first call, under the
     * JVM's class-initialization lock.
     */
    public static PayHelper getInstance() {
        return SingleTonStaticHolder.INSTANCE;
    }

    private static class SingleTonStaticHolder {
        private static final PayHelper INSTANCE = new PayHelper();
    }

    public void savePayConfig(String config) {
        try {
            payConfig = new JSONArray(config);
        } catch (JSONException e) {
            // On malformed input the previous config, or null, is kept.
            Log.e("CCY_PAY", e.toString());
        }
    }

    public JSONObject getConfigByPaytype(String paytype) {
        try {
            for (int i = 0; i < payConfig.length(); i++) {
                JSONObject jo = (JSONObject) payConfig.get(i);
                // On duplicate entries the first match wins. An entry that lacks channel_name
                // throws, which ends the whole search and returns null.
                if (jo.get("channel_name").equals(paytype)) {
                    return jo;
                }
            }
        } catch (JSONException e) {
            Log.e("CCY_PAY", e.toString());
        }
        return null;
    }


    public boolean isShowWxpay() {
        try {
            // This check is needed because getConfigByPaytype reads payConfig.length() without
            // checking for null.
            if (payConfig != null) {
                JSONObject jo = getConfigByPaytype("微信支付");
                if (jo != null) {
                    // For example, an entry with is_android 0, or with no is_android key, gives
                    // false.
                    if (jo.has("is_android") && jo.getInt("is_android") == 1) {
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            Log.e("CCY_PAY", e.toString());
        }
        return false;

    }

    public boolean isShowAlipay() {
        try {
            if (payConfig != null) {
                JSONObject jo = getConfigByPaytype("支付宝");
                if (jo != null) {
                    if (jo.has("is_android") && jo.getInt("is_android") == 1) {
                        return true;
                    }
                }
            }
        } catch (JSONException e) {
            Log.e("CCY_PAY", e.toString());
        }
        return false;
    }
}
