/*
 * Runs one androidx.biometric authentication per call and turns its callbacks into
 * OnBiometricIdentifyCallback calls: success, a rejected read, and errors split into cancel or
 * failure. The caller's CancellationSignal is tied to the prompt, so cancelling the signal
 * dismisses the dialog.
 */
package com.dalnovia.app.social.sevennight.login.fingerprint;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.dalnovia.app.social.sevennight.R;

/**
 * IBiometricPromptImpl on androidx.biometric's BiometricPrompt (the system dialog on API 28+,
 * the fingerprint dialog before). Its one button is "cancel": there is no password unlock to fall
 * back to, so onUsePassword is not used.
 */
class BiometricPromptApi implements IBiometricPromptImpl {

    /**
     * BiometricPrompt attaches to a FragmentActivity, hence the narrower type.
     */
    private final FragmentActivity mActivity;
    /**
     * BiometricManager.Authenticators mask; BiometricPromptManager passes BIOMETRIC_WEAK.
     */
    private final int mAuthenticators;

    BiometricPromptApi(FragmentActivity activity, int authenticators) {
        mActivity = activity;
        mAuthenticators = authenticators;
    }

    @Override
    public void authenticate(CancellationSignal signal, BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        // A fresh prompt is created on each call, and its callbacks run on the main thread through
        // the activity's main executor.
        BiometricPrompt prompt = new BiometricPrompt(mActivity, ContextCompat.getMainExecutor(mActivity),
                new BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                        callback.onSucceeded();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // Not final: the prompt stays open, so this can fire several times before
                        // a final callback.
                        callback.onFailed();
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                        // Dismissals go to onCancel; for example, tapping cancel yields
                        // ERROR_NEGATIVE_BUTTON. Any other error, such as a lockout, goes to
                        // onError with its code and text.
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                                || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                                || errorCode == BiometricPrompt.ERROR_CANCELED) {
                            callback.onCancel();
                        } else {
                            callback.onError(errorCode, String.valueOf(errString));
                        }
                    }
                });

        // When no device-credential authenticator is allowed, the builder requires the negative
        // button text, and build() throws without it.
        BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(mActivity.getString(R.string.login_security_mode_touchid))
                .setNegativeButtonText(mActivity.getString(R.string.pl_cancel))
                .setAllowedAuthenticators(mAuthenticators)
                .build();

        // Set before authenticate, so a cancel on the returned signal reaches
        // cancelAuthentication.
        signal.setOnCancelListener(prompt::cancelAuthentication);
        prompt.authenticate(info);
    }
}
