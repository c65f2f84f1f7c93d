// Stand-in for AndroidX BiometricFragment (a0 = its view model).
package androidx.biometric;

public class o_2 {
    public w_2 a0;
}
