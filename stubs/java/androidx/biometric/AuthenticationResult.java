// Stand-in for AndroidX BiometricPrompt.AuthenticationResult (no crypto object is used).
package androidx.biometric;

public class AuthenticationResult {
}
