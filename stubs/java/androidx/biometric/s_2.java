// Stand-in for AndroidX BiometricPrompt.AuthenticationResult.
package androidx.biometric;

public class s_2 {
}
