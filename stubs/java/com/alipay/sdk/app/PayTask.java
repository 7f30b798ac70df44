/* Stand-in for the Alipay SDK (com.alipay.sdk), which needs Alipay's servers: the members this app calls; every payment ends unpaid. */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * An Alipay payment. Neither the Alipay app nor Alipay's servers can be reached here, so every order comes
 * back unpaid, as the payment screen's "cancelled by the user" result: resultStatus "6001", empty result.
 */
public class PayTask {

    private static final String TAG = "PayTask";
    private static final String STATUS_CANCELLED = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Runs the payment of {@code orderInfo} (blocking; call it off the main thread) and returns its result. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Log.i(TAG, "Alipay is not available here; order of " + (orderInfo == null ? 0 : orderInfo.length())
                + " chars from " + (activity == null ? "no activity" : activity.getClass().getSimpleName()) + " not paid");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", "Payment cancelled: Alipay is not available, the order is unpaid");
        return result;
    }
}
