// Stand-in for AndroidX BiometricViewModel (holds the client's AuthenticationCallback).
package androidx.biometric;

public class BiometricViewModel {
    public BiometricPrompt.AuthenticationCallback clientCallback;
}
