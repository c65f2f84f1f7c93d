// Stand-in for AndroidX BiometricViewModel (e = the client's AuthenticationCallback).
package androidx.biometric;

public class BiometricViewModel {
    public BiometricPrompt.AuthenticationCallback e;
}
