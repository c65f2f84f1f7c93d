// Stand-in for AndroidX BiometricManager (canAuthenticate, Authenticators).
package androidx.biometric;

import injection.ContextInjector;

public class BiometricManager {
    public BiometricManager(ContextInjector injector) {
    }

    public int canAuthenticate(int authenticators) {
        return 0;
    }

    public interface Authenticators {
        int BIOMETRIC_STRONG = 15;
    }
}
