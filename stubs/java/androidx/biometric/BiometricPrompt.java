// Stand-in for AndroidX BiometricPrompt (its AuthenticationCallback).
package androidx.biometric;

public class BiometricPrompt {
    public abstract static class AuthenticationCallback {
        public void onAuthenticationSucceeded(s_2 result) {
        }
    }
}
