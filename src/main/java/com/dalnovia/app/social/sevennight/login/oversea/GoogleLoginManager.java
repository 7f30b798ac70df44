/*
 * Wraps Google Sign-In behind one shared manager. initGoogle builds a client that asks for an ID
 * token and email, then starts the sign-in screen. The host activity passes its result to
 * onActivityResult, which turns the returned account into a token and account id, or into an error
 * message and status code, for the caller's listener. The client built at sign-in is kept on the
 * instance and reused for sign-out, which first builds a default client if none exists yet.
 */
package com.dalnovia.app.social.sevennight.login.oversea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleLoginManager {
    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static GoogleLoginManager mInstance;
    /**
     * Set by initGoogle or, if that has not run, by googleSingOut, so sign-out acts on the same
     * client that signed in.
     */
    private GoogleSignInClient mGoogleSignInClient;
    private static final String TAG = GoogleLoginManager.class.getSimpleName();

    public interface OnLoginSuccessListener {
        void onSuccessResult(String id_token, String gmailId);

        void onFailureResult(String error, int code);
    }

    public interface OnGoogleSignOutListener {
        void onSignOutSuccess();
    }
    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both saw null from each creating one.
     */
    public static GoogleLoginManager getInstance() {
        if (mInstance == null) {
            synchronized (GoogleLoginManager.class) {
                if (mInstance == null) {
                    mInstance = new GoogleLoginManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * requestIdToken only yields an ID token when Web_client_id is the server's web client id.
     * RC_SIGN_IN must be passed again, with the same value, to onActivityResult so the returned
     * result is recognised.
     */
    public void initGoogle(Activity activity, String Web_client_id , int RC_SIGN_IN) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(Web_client_id)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso);
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The outcome does not come back here; it arrives in the activity's onActivityResult with
        // this request code.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * 处理登录结果
     *
     * @param requestCode
     * @param data
     */
    public void onActivityResult(int requestCode, Intent data, int RC_SIGN_IN, OnLoginSuccessListener onLoginSuccessListener) {
        // Result returned from launching the Intent from GoogleSignInApi.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // getSignedInAccountFromIntent returns a task that has already completed, so
            // handleSignInResult can read it at once without a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task,onLoginSuccessListener);
        }

    }




    private void handleSignInResult(Task<GoogleSignInAccount> completedTask, OnLoginSuccessListener onLoginSuccessListener) {
        try {
            // getResult(ApiException.class) rethrows a failed or cancelled sign-in as
            // ApiException, which sends it to the catch instead of returning an account.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            String id_token = account.getIdToken();
            String gmailId = account.getId();

            onLoginSuccessListener.onSuccessResult(id_token,gmailId);

        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            e.printStackTrace();
            onLoginSuccessListener.onFailureResult(e.getMessage(), e.getStatusCode());
        }
    }

    /**
     * 退出登录
     */
    public void googleSingOut(Context context, OnGoogleSignOutListener mListener) {
        // After a restart no sign-in has built the client in this process.
        if (mGoogleSignInClient == null) mGoogleSignInClient = GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_SIGN_IN);
        // The context is cast to Activity, so callers must pass an Activity; the completion
        // listener is then scoped to that activity's lifecycle.
        mGoogleSignInClient.signOut().addOnCompleteListener((Activity) context, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                // Runs on completion whether the sign-out task succeeded or failed, because the
                // task's result is not checked.
                mListener.onSignOutSuccess();
            }
        });
    }


}
