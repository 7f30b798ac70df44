/* Stand-in for the Facebook Login SDK (com.facebook), which needs Facebook's servers: the members this app calls; every login ends cancelled. */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Facebook login. Neither the Facebook app nor Facebook's servers can be reached here, so a login attempt
 * comes back as the login screen's "cancelled" result: on the main thread, through the callback manager
 * registered with {@link #registerCallback}, to the callback's {@code onCancel()}.
 */
public class LoginManager {

    private static final String TAG = "LoginManager";
    /** Request code of the login screen's result. */
    private static final int LOGIN_REQUEST_CODE = 0xface;

    private static volatile LoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
    private CallbackManager callbackManager;
    private List<String> pendingPermissions;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    LoginManager() {
    }

    public LoginManager setLoginBehavior(LoginBehavior behavior) {
        this.loginBehavior = behavior;
        return this;
    }

    public void registerCallback(CallbackManager manager, final FacebookCallback<LoginResult> callback) {
        if (!(manager instanceof CallbackManagerImpl)) {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
        ((CallbackManagerImpl) manager).registerCallback(LOGIN_REQUEST_CODE,
                (resultCode, data) -> onLoginResult(resultCode, data, callback));
        synchronized (this) {
            callbackManager = manager;
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        if (activity == null) {
            throw new FacebookException("Cannot log in without an Activity");
        }
        synchronized (this) {
            pendingPermissions = permissions == null ? new ArrayList<>() : new ArrayList<>(permissions);
        }
        Log.i(TAG, "Facebook login (" + loginBehavior + ", " + pendingPermissions + ") is not available here: cancelled");
        mainHandler.post(this::finishPendingLogin);
    }

    /** Ends the session; no login can succeed here, so there is none to keep, only a pending attempt to drop. */
    public void logOut() {
        synchronized (this) {
            pendingPermissions = null;
        }
    }

    private void finishPendingLogin() {
        CallbackManager manager;
        synchronized (this) {
            if (pendingPermissions == null) {
                return;
            }
            pendingPermissions = null;
            manager = callbackManager;
        }
        if (manager == null) {
            Log.w(TAG, "Login cancelled, but no callback is registered");
            return;
        }
        manager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null);
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("Facebook login result without a token (result code " + resultCode + ")"));
        }
        return true;
    }
}
