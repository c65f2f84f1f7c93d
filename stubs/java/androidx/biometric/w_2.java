// Stand-in for AndroidX BiometricViewModel (e = the client's AuthenticationCallback).
package androidx.biometric;

public class w_2 {
    public BiometricPrompt.AuthenticationCallback e;
}
