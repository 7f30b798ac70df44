package com.dalnovia.app.social.sevennight.login.fingerprint;

import android.app.Activity;
import android.os.CancellationSignal;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentActivity;

/**
 * Fingerprint (or other strong-enough biometric) check of the device owner, for the unlock at
 * start and its setup. Built on androidx.biometric, which shows the system prompt.
 * from() throws IllegalArgumentException for an activity that cannot host the prompt (it must be a
 * FragmentActivity); callers show "not available" then.
 */
public class BiometricPromptManager {

    private static final int AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_WEAK;

    private final Activity mActivity;
    private final IBiometricPromptImpl mImpl;

    public interface OnBiometricIdentifyCallback {
        /**
         * The user chose to unlock with the password instead (the prompt offers no such button
         * now, its button cancels).
         */
        void onUsePassword();

        void onSucceeded();

        /**
         * A finger was read but not recognised; the prompt stays open for another try.
         */
        void onFailed();

        /**
         * The check ended without success (lockout, no hardware, timeout, ...).
         */
        void onError(int code, String reason);

        /**
         * The user (back, outside, the cancel button) or the system dismissed the prompt.
         */
        void onCancel();
    }

    public static BiometricPromptManager from(Activity activity) {
        return new BiometricPromptManager(activity);
    }

    public BiometricPromptManager(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("the biometric prompt needs a FragmentActivity: " + activity);
        }
        mActivity = activity;
        mImpl = new BiometricPromptApi((FragmentActivity) activity, AUTHENTICATORS);
    }

    /**
     * Whether the device has biometric hardware with an enrolled biometric that may be used now.
     */
    public boolean isBiometricPromptEnable() {
        return BiometricManager.from(mActivity).canAuthenticate(AUTHENTICATORS) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    /**
     * Shows the prompt; exactly one final outcome reaches the callback (onFailed may come before
     * it). Returns the signal that cancels the prompt.
     */
    public CancellationSignal authenticate(OnBiometricIdentifyCallback callback) {
        CancellationSignal signal = new CancellationSignal();
        mImpl.authenticate(signal, callback);
        return signal;
    }
}
