/*
 * Exposes fingerprint checks and a screenshot switch to script code through the module bridge.
 * Each script-facing fingerprint method builds a JSON object with a numeric "code" and passes its
 * string to the callback through invokeAndKeepAlive, so one callback can receive several results.
 * startSoterAuthentication stores a CancellationSignal in a field, and onActivityPause uses that
 * field to cancel a scan that is still running when the activity pauses. Fingerprint work needs
 * API 23 (M) or later; below that these methods report -1 or an empty mode list.
 */
package com.pridarel.uniplugin_jxcommon;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;
import android.util.Log;
import android.view.WindowManager;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JxCommonModule extends UniModule {
    /**
     * Request code given to requestPermissions in startSoterAuthentication;
     * onRequestPermissionsResult matches on it.
     */
    private static final int FINGERPRINT_PERMISSION_REQ = 1000;
    /**
     * Set only when a scan starts and replaced by each new scan, so only the newest scan is
     * cancelled on pause.
     */
    private CancellationSignal cancellationSignal;

    @UniJSMethod(uiThread = true)
    public void startSoterAuthentication(String mode, final UniJSCallback callback) {
        // Only the exact string "fingerPrint" selects fingerprint; any other mode, null included,
        // takes the final else and reports -1.
        if ("fingerPrint".equals(mode)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // When the permission is missing, the request is sent and the method returns
                // without invoking the callback, so the script has to call again after the grant.
                // The cast requires the context to be an Activity.
                if (ActivityCompat.checkSelfPermission(mUniSDKInstance.getContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    Log.i("WLTest", "permission unpass");
                    ActivityCompat.requestPermissions(((Activity) (mUniSDKInstance.getContext())), new String[]{Manifest.permission.USE_FINGERPRINT}, FINGERPRINT_PERMISSION_REQ);
                } else {
                    FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(mUniSDKInstance.getContext().getApplicationContext());
                    // A fresh signal for each scan; keeping it in the field lets onActivityPause
                    // cancel this scan.
                    cancellationSignal = new CancellationSignal();
                    // The null crypto object means the scan only checks the finger and binds no
                    // key; each callback below reports through the same script callback.
                    fingerprintManagerCompat.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                        @Override
                        public void onAuthenticationError(int errMsgId, CharSequence errString) {
                            // Passes the platform's error id and text through unchanged as code
                            // and message.
                            Log.e("WLTest", "onAuthenticationError errorCode:" + errMsgId);
                            try {
                                JSONObject object = new JSONObject();
                                object.put("code", errMsgId);
                                object.put("message", errString);
                                if (callback != null) {
                                    callback.invokeAndKeepAlive(object.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                            // Help hints are only logged; the script receives nothing for them.
                            Log.e("WLTest", "onAuthenticationHelp helpCode:" + helpMsgId);
                        }

                        @Override
                        public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                            try {
                                JSONObject object = new JSONObject();
                                // Code 0 marks success.
                                object.put("code", 0);
                                object.put("message", "验证成功");
                                if (callback != null) {
                                    callback.invokeAndKeepAlive(object.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAuthenticationFailed() {
                            // Fires for a finger that did not match while the scan keeps running,
                            // so it can fire several times before a success or an error, sending
                            // -1 each time.
                            try {
                                JSONObject object = new JSONObject();
                                object.put("code", -1);
                                object.put("message", "验证失败");
                                if (callback != null) {
                                    callback.invokeAndKeepAlive(object.toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }
                    }, null);
                }
            } else {
                // Below API 23 the fingerprint path reports -1 with a not-supported message.
                try {
                    JSONObject object = new JSONObject();
                    object.put("code", -1);
                    object.put("message", "不支持指纹验证");
                    if (callback != null) {
                        callback.invokeAndKeepAlive(object.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                JSONObject object = new JSONObject();
                object.put("code", -1);
                object.put("message", "未知验证方式");
                if (callback != null) {
                    callback.invokeAndKeepAlive(object.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @UniJSMethod(uiThread = true)
    public void checkIsSupportSoterAuthentication(final UniJSCallback callback) {
        // Stays empty below API 23 or when no sensor hardware is found, yet code is still 0, so
        // callers must read "mode" rather than "code". For example, a device on API 28 with a
        // sensor gets {"code":0,"mode":["fingerPrint"]}.
        JSONArray index = new JSONArray();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(mUniSDKInstance.getContext().getApplicationContext());
            if (fingerprintManagerCompat.isHardwareDetected()) {
                index.put("fingerPrint");
            }
        }
        try {
            JSONObject object = new JSONObject();
            object.put("code", 0);
            object.put("mode", index);
            if (callback != null) {
                callback.invokeAndKeepAlive(object.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @UniJSMethod(uiThread = true)
    public void checkIsSoterEnrolledInDevice(String mode, final UniJSCallback callback) {
        // These defaults make each failure path report isEnrolled false together with code -1.
        boolean result = false;
        String message = "";
        int code = 0;
        if ("fingerPrint".equals(mode)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                FingerprintManagerCompat fingerprintManagerCompat = FingerprintManagerCompat.from(mUniSDKInstance.getContext().getApplicationContext());
                // True when at least one fingerprint is enrolled; code stays 0 either way, so a
                // device with none enrolled yields code 0 and isEnrolled false.
                result = fingerprintManagerCompat.hasEnrolledFingerprints();
                message = "success";
            } else {
                code = -1;
                message = "系统版本不支持指纹验证";
            }
        } else {
            // Any other mode gives code -1, isEnrolled false and a not-supported message.
            code = -1;
            message = "android 暂不支持";
        }
        try {
            JSONObject object = new JSONObject();
            object.put("code", code);
            object.put("message", message);
            object.put("isEnrolled", result);
            if (callback != null) {
                callback.invokeAndKeepAlive(object.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @UniJSMethod(uiThread = true)
    public void enableSnapScreen(boolean enable) {
        // Does nothing when the context is not an Activity, because only an Activity has a window
        // to flag.
        if (mUniSDKInstance.getContext() instanceof Activity) {
            // true clears FLAG_SECURE so screenshots are allowed; false sets it, which blocks
            // screenshots and screen recording of the window.
            if (enable) {
                ((Activity) (mUniSDKInstance.getContext())).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                ((Activity) (mUniSDKInstance.getContext())).getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Matches the request made in startSoterAuthentication; no action follows a grant, and
            // the scan is not restarted.
            case FINGERPRINT_PERMISSION_REQ:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    }
                }
        }
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();

        // Null until the first scan starts, hence the check.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }
}
