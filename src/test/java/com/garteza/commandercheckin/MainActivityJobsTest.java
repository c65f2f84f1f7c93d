/*
 * Exercises MainActivity's other jobs one test at a time. The network callback switches the
 * WebView between url_error and url_master, and Back goes through WebView history. The page
 * receives the device id and version, and a changed URL is kept for the next start. On start the
 * app creates a notification channel, asks for the notification permission and exposes the intent
 * extras to the page. After the update activity returns, the page gets the version again. Each
 * page call is read as the last javascript: string evaluated on the WebView once the main looper
 * has run, the order page() enforces.
 */
package com.garteza.commandercheckin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetwork;

/** Connectivity and Back, device id, version, change URL, notifications, app update result. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobsTest {
    /**
     * A null intent lets Robolectric use its default launch intent. setup() runs create, start,
     * resume and visible, so the WebView and its callbacks exist before any test step.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static MainActivity.WebViewInterface bridge(MainActivity main) {
        return (MainActivity.WebViewInterface) shadowOf(main.webView).getJavascriptInterface(MainActivity.BRIDGE_NAME);
    }

    /**
     * Idles the main looper first, so any reply the bridge posted to it has run before the last
     * evaluated script is read.
     */
    private static String page(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main.webView).getLastEvaluatedJavascript();
    }

    @Test
    public void offlineShowsErrorPageAndOnlineReloadsThenBackExits() {
        MainActivity main = start(null);
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // iterator().next() throws if MainActivity registered no network callback during setup.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().iterator().next();

        // The network id is arbitrary. Losing the network must switch the WebView to the url_error
        // page.
        callback.onLost(ShadowNetwork.newInstance(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(ResourceIds.string.url_error), shadowOf(main.webView).getLastLoadedUrl());

        callback.onAvailable(ShadowNetwork.newInstance(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(ResourceIds.string.url_master), shadowOf(main.webView).getLastLoadedUrl());
        assertTrue(shadowOf(main.webView).wasClearHistoryCalled());

        // canGoBack is forced true, yet after a lost network Back must finish the activity.
        // Compare backGoesBackInTheWebViewWhileNoLossHappened, where Back calls goBack once
        // instead.
        shadowOf(main.webView).setCanGoBack(true);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backGoesBackInTheWebViewWhileNoLossHappened() {
        MainActivity main = start(null);
        shadowOf(main.webView).setCanGoBack(true);
        main.onBackPressed();
        assertEquals(1, shadowOf(main.webView).getGoBackInvocations());
        assertFalse(main.isFinishing());
    }

    @Test
    public void pageGetsDeviceIdAndVersion() {
        // ANDROID_ID is written before the start, so the value the page receives is known.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        MainActivity main = start(null);
        bridge(main).getDeviceId();
        // The id arrives double-quoted and the version single-quoted, so each expected string must
        // match that quoting exactly.
        assertEquals("javascript:tigerGetDeviceId(\"a1b2c3\")", page(main));
        bridge(main).getVersion();
        assertEquals("javascript:tigerGetVersion('V 1.0')", page(main));
    }

    @Test
    public void changedUrlIsLoadedAndKeptForTheNextStart() {
        MainActivity main = start(null);
        bridge(main).changeUrl("http://127.0.0.1:8080/otra");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:8080/otra", shadowOf(main.webView).getLastLoadedUrl());
        // A second, fresh MainActivity loading the changed URL shows that the value outlives the
        // activity and replaces url_master at start.
        assertEquals("http://127.0.0.1:8080/otra", shadowOf(start(null).webView).getLastLoadedUrl());
    }

    @Test
    public void notificationsChannelPermissionAndExtrasReachThePage() {
        // Location already allowed: no location request follows the notification one (LocationTest covers it).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // The notification_id and title extras are read back later through the bridge.
        MainActivity main = start(new Intent().putExtra("notification_id", "7").putExtra("title", "Turno"));
        NotificationManager nm = main.getSystemService(NotificationManager.class);
        // After setup, the channel must exist under the your_channel_ID id with the channel_name
        // name.
        assertEquals(main.getString(ResourceIds.string.channel_name),
                nm.getNotificationChannel(main.getString(ResourceIds.string.your_channel_ID)).getName().toString());

        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        int code = shadowOf(main).getLastRequestedPermission().requestCode;
        // Answers with -1 (denied), reusing the recorded request code so the activity treats this
        // as the answer to its own notification request.
        main.onRequestPermissionsResult(code, new String[]{"android.permission.POST_NOTIFICATIONS"}, new int[]{-1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Permiso necesario", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the posted button message and dismissal, so the dialog is closed before the
        // bridge is used.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        bridge(main).getNotificationId();
        assertEquals("javascript:tigerGetNotificationId(\"7\")", page(main));
        bridge(main).getNotification();
        // Only the title field is checked, not the whole text, so the order of the other fields
        // doesn't matter.
        assertTrue(page(main).contains("\"title\":\"Turno\""));
    }

    @Test
    public void returningFromTheUpdateTellsThePageTheVersion() {
        MainActivity main = start(null);
        // updateApp must start an ACTION_VIEW activity for a result. The test then hands back
        // result code 0 (RESULT_CANCELED) with no data.
        bridge(main).updateApp("http://127.0.0.1:8080/app.apk");
        shadowOf(Looper.getMainLooper()).idle();
        Intent update = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        shadowOf(main).receiveResult(update, 0, null);
        // Even with a cancelled result and no data, the page must receive the version again.
        assertEquals("javascript:tigerGetVersion('V 1.0')", page(main));
    }
}
