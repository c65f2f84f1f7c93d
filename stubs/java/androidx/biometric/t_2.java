// Stand-in for AndroidX BiometricPrompt's empty default AuthenticationCallback.
package androidx.biometric;

public class t_2 extends BiometricPrompt.AuthenticationCallback {
}
