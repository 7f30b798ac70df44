/*
 * Declares the one hook a biometric prompt variant provides: start authentication and report the
 * outcome through the manager's callback.
 */
package com.dalnovia.app.social.sevennight.login.fingerprint;

import android.os.CancellationSignal;

interface IBiometricPromptImpl {
    /**
     * @param signal 如果要取消指纹监听的话,通过这个实例调用cancel方法
     * @param onBiometricIdentifyCallback 识别回调
     */
    void authenticate(CancellationSignal signal, BiometricPromptManager.OnBiometricIdentifyCallback onBiometricIdentifyCallback);
}
