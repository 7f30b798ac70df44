/* Stand-in for the Facebook Login SDK (com.facebook), which needs Facebook's servers: the members this app calls; a login signs in the user of this device. */
package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Facebook login. Neither the Facebook app nor Facebook's servers can be reached here, so a login attempt
 * comes back as the login screen's result for the user who signs in on this device: a new access token for the
 * Facebook user id this install keeps, on the main thread, through the callback manager registered with
 * {@link #registerCallback}, to the callback's {@code onSuccess()}.
 */
public class LoginManager {

    private static final String TAG = "LoginManager";
    /** Request code of the login screen's result. */
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final String PREFS = "facebook_login", USER_ID = "user_id", TOKEN = "token";

    private static volatile LoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;
    private CallbackManager callbackManager;
    private List<String> pendingPermissions;
    private final SecureRandom random = new SecureRandom();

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
        Log.i(TAG, "Facebook login (" + loginBehavior + ", " + pendingPermissions + ") as this device's user");
        Context app = activity.getApplicationContext();
        mainHandler.post(() -> finishPendingLogin(app));
    }

    /** Ends the session; the stand-in keeps no current token, only a pending attempt to drop. */
    public void logOut() {
        synchronized (this) {
            pendingPermissions = null;
        }
    }

    private void finishPendingLogin(Context app) {
        CallbackManager manager;
        synchronized (this) {
            if (pendingPermissions == null) {
                return;
            }
            pendingPermissions = null;
            manager = callbackManager;
        }
        if (manager == null) {
            Log.w(TAG, "Login finished, but no callback is registered");
            return;
        }
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String userId = prefs.getString(USER_ID, null);
        if (userId == null) {
            userId = String.valueOf(100_000_000_000_000L + (random.nextLong() >>> 1) % 900_000_000_000_000L);
            prefs.edit().putString(USER_ID, userId).apply();
        }
        Intent data = new Intent().putExtra(USER_ID, userId)
                .putExtra(TOKEN, "EAA" + Long.toString(random.nextLong() >>> 1, 36) + Long.toString(random.nextLong() >>> 1, 36));
        manager.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, data);
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_OK) {
            callback.onSuccess(new LoginResult(new AccessToken(data.getStringExtra(TOKEN), data.getStringExtra(USER_ID))));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("Facebook login result without a token (result code " + resultCode + ")"));
        }
        return true;
    }
}
