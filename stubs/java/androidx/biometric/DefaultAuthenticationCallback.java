// Stand-in for AndroidX BiometricPrompt's empty default AuthenticationCallback.
package androidx.biometric;

public class DefaultAuthenticationCallback extends BiometricPrompt.AuthenticationCallback {
}
