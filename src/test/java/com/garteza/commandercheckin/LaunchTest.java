/*
 * Boots the app in Robolectric and checks the two screens it starts with. The splash activity must
 * hand off to MainActivity, finish itself and end on the app theme with a ConstraintLayout as its
 * content root. MainActivity's WebView must load the url_master string with JavaScript on, the
 * bridge object registered under BRIDGE_NAME and a GeolocationChromeClient attached. Each test
 * builds its activity through the full setup() lifecycle and reads the outcome from Robolectric
 * shadows.
 */
package com.garteza.commandercheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garteza.commandercheckin.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Launch and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashStartsMainActivityAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // getNextStartedActivity returns the intent recorded by startActivity during setup(). If
        // the splash started nothing it is null, and the next assertion throws
        // NullPointerException.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The splash was installed: the splash theme gave way to the app's theme.
        assertEquals(ResourceIds.style.Theme_Commandercheckin, (int) shadowOf(splash).callGetThemeResId());
        assertTrue(splash.findViewById(android.R.id.content) instanceof android.view.ViewGroup);
        assertTrue(((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0) instanceof ConstraintLayout);
    }

    @Test
    public void mainScreenLoadsTheWebAppWithTheBridge() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = main.findViewById(ResourceIds.id.webView);
        // The activity's public webView field must be the very view inflated from the layout,
        // since the other tests reach the page through main.webView.
        assertEquals(webView, main.webView);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals(main.getString(ResourceIds.string.url_master), shadow.getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadow.getJavascriptInterface(MainActivity.BRIDGE_NAME) instanceof MainActivity.WebViewInterface);
        assertTrue(shadow.getWebChromeClient() instanceof GeolocationChromeClient);
    }
}
