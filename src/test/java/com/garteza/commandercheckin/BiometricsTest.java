/*
 * Drives MainActivity's JavaScript bridge under Robolectric and checks the exact script each
 * biometric call evaluates in the WebView. Each test builds a fresh activity and calls bridge
 * methods directly, then drains the main looper so the UI-thread hop runs. It then steers the
 * shadow BiometricManager or BiometricPrompt and reads the last evaluated script.
 */
package com.garteza.commandercheckin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.biometrics.BiometricManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** Biometrics available and the biometric prompt. */
@RunWith(RobolectricTestRunner.class)
public class BiometricsTest {
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final MainActivity.WebViewInterface bridge =
            (MainActivity.WebViewInterface) shadowOf(main.webView).getJavascriptInterface(MainActivity.BRIDGE_NAME);

    /**
     * Idling first runs the runOnUiThread posts and the prompt callbacks. Only the last evaluated
     * script is returned, so each assertion must follow its own call.
     */
    private String page() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main.webView).getLastEvaluatedJavascript();
    }

    @Test
    public void pageLearnsWhetherStrongBiometricsCanAuthenticate() {
        ShadowBiometricManager shadowManager = Shadow.extract(main.getSystemService(BiometricManager.class));
        shadowManager.setCanAuthenticate(false);
        bridge.availableBiometrics();
        assertEquals("javascript:tigerGetAvailableBiometrics(false)", page());
        shadowManager.setCanAuthenticate(true);
        // Authentication allowed with a BIOMETRIC_STRONG authenticator is the case that must give
        // the page true.
        shadowManager.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG);
        bridge.availableBiometrics();
        assertEquals("javascript:tigerGetAvailableBiometrics(true)", page());
    }

    @Test
    public void promptSuccessReachesThePage() {
        bridge.startBiometrics();
        // The looper is drained so the prompt is showing before the shadow ends its session.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals("javascript:tigerGetBiometrics('success')", page());
    }

    @Test
    public void cancelledAndFailedPromptsAreToldApart() {
        bridge.startBiometrics();
        shadowOf(Looper.getMainLooper()).idle();
        // Error 10 must reach the page as 'cancel' and error 7 as 'failure', so the page can tell
        // a dismissal from a refusal.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(10, "cancelado");
        assertEquals("javascript:tigerGetBiometrics('cancel')", page());
        bridge.startBiometrics();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(7, "bloqueado");
        assertEquals("javascript:tigerGetBiometrics('failure')", page());
    }
}
