// Stand-in for AndroidX BiometricPrompt.AuthenticationResult (no crypto object is used).
package androidx.biometric;

public class s_2 {
}
