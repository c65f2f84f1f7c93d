// Stand-in for AndroidX BiometricFragment (with its view model).
package androidx.biometric;

public class BiometricFragment {
    public BiometricViewModel viewModel;
}
