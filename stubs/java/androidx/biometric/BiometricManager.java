// Stand-in for AndroidX BiometricManager: hands canAuthenticate on to the platform BiometricManager (the device).
package androidx.biometric;

import android.content.Context;

import injection.ContextInjector;

public class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;

    private final Context context;

    public BiometricManager(ContextInjector injector) {
        this.context = injector.context;
    }

    public int canAuthenticate(int authenticators) {
        return context.getSystemService(android.hardware.biometrics.BiometricManager.class).canAuthenticate(authenticators);
    }

    public interface Authenticators {
        int BIOMETRIC_STRONG = 15;
    }
}
