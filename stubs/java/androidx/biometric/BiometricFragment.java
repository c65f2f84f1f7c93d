// Stand-in for AndroidX BiometricFragment (a0 = its view model).
package androidx.biometric;

public class BiometricFragment {
    public BiometricViewModel a0;
}
