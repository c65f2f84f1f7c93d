/*
 * Reports whether strong biometric authentication can be used right now, and sorts prompt error
 * codes into cancellations and other failures. A single shared INSTANCE is exposed, and the
 * constructor is private.
 */
package com.garteza.commandercheckin.helpers;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

public final class BiometricsHelper {
    public static final BiometricsHelper INSTANCE = new BiometricsHelper();

    private BiometricsHelper() {
    }

    private final BiometricManager getManager(Context context) {
        BiometricManager manager = new BiometricManager(new injection.ContextInjector(context, 1));
        // Returns the manager only when strong biometrics can authenticate now; otherwise it
        // returns null.
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS ? manager : null;
    }

    public final boolean isAvailable(Context context) {
        return this.getManager(context) != null;
    }

    /**
     * True only for the system-cancel, user-cancel and negative-button codes, so a dismissal can
     * be told apart from a real failure.
     */
    public final boolean isCanceled(int errorCode) {
        return errorCode == BiometricPrompt.ERROR_CANCELED || errorCode == BiometricPrompt.ERROR_USER_CANCELED
                || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON;
    }
}
