package com.dalnovia.app.social.sevennight.login.onekeylogin;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Entry to the login screens, from the start, a logout and a failed token refresh. The carrier's
 * one-key login is not part of this version, so it opens the password login.
 */
public class OneKeyLoginEngine {

    private static OneKeyLoginEngine mInstance;
    private final Context mContext;

    private OneKeyLoginEngine(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized OneKeyLoginEngine getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new OneKeyLoginEngine(context);
        }
        return mInstance;
    }

    public void login() {
        ARouter.getInstance().build("/login/password").navigation(mContext);
    }
}
