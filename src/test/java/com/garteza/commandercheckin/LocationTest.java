/*
 * Checks how location reaches the page and what happens when permission is missing. The bridge's
 * getLocation starts GpsActivity for a result, GpsActivity returns the last known GPS fix, and
 * MainActivity hands it to the page as a javascript:tigerGetLocation call. Permission answers are
 * fed back through Activity's private dispatchActivityResult, the same path the platform uses, so
 * the activity's own onRequestPermissionsResult runs as it would on a device. Refusals must raise
 * the "Permiso necesario" dialog, and a refused GpsActivity must close with RESULT_CANCELED.
 */
package com.garteza.commandercheckin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Message;

import com.garteza.commandercheckin.gps.GpsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** GPS position and the location permission for the page. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    /**
     * Fine before coarse: assertArrayEquals also compares order, so the activities must request
     * the two permissions in exactly this order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Answers the activity's pending permission request the way the system does; returns what was asked. */
    private static String[] answerPermissions(Activity activity, int... results) {
        // getLastRequestedPermission gives the latest requestPermissions call. If the activity
        // asked for nothing, request is null and this helper throws.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The extra keys and the "@android:requestPermissions:" who value are what Activity's
        // dispatchActivityResult expects for a permission answer, so it routes them to
        // onRequestPermissionsResult. The results are matched by index to requestedPermissions and
        // use the PackageManager values: 0 is granted and -1 is denied.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchActivityResult",
                from(String.class, "@android:requestPermissions:"), from(int.class, request.requestCode),
                from(int.class, Activity.RESULT_OK), from(Intent.class, data), from(String.class, "test"));
        return request.requestedPermissions;
    }

    /** Clicks the latest dialog's button after checking its title; returns the button's listener. */
    private static Object clickPermissionDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permiso necesario", shadowOf(dialog).getTitle().toString());
        // The positive button's listener sits in a Message kept in the AlertController's private
        // mButtonPositiveMessage. Reading its obj before the click lets the caller inspect the
        // app's own listener object.
        Object listener = ((Message) ReflectionHelpers.getField(ReflectionHelpers.getField(dialog, "mAlert"), "mButtonPositiveMessage")).obj;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click only posts the button message and the dismissal to the main looper, so idling
        // the looper is what runs the listener before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return listener;
    }

    /** The device's last GPS fix is 19.4326, -99.1332. */
    private static void setKnownLocation() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.4326);
        fix.setLongitude(-99.1332);
        fix.setTime(System.currentTimeMillis());
        // The fix is stored on the application's LocationManager shadow;
        // noKnownLocationClosesWithoutResult skips this step to cover the case where there is no
        // fix.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void positionReachesThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        setKnownLocation();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MainActivity.WebViewInterface) shadowOf(main.webView).getJavascriptInterface(MainActivity.BRIDGE_NAME)).getLocation();
        // The bridge call only records a start for a result. Robolectric launches nothing on its
        // own, so the test builds GpsActivity itself from the recorded intent.
        ShadowActivity.IntentForResult toGps = shadowOf(main).getNextStartedActivityForResult();
        GpsActivity gps = Robolectric.buildActivity(GpsActivity.class, toGps.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gps.isFinishing());
        // receiveResult delivers GpsActivity's result code and intent to MainActivity as an
        // activity result. The expected script carries latitude, then longitude, each as a
        // single-quoted string.
        shadowOf(main).receiveResult(toGps.intent, shadowOf(gps).getResultCode(), shadowOf(gps).getResultIntent());
        assertEquals("javascript:tigerGetLocation('19.4326', '-99.1332')", shadowOf(main.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void approximateLocationAloneIsEnough() {
        setKnownLocation();
        // GpsActivity is built before any grant, so its setup asks for both permissions. Coarse is
        // granted afterwards so the state the activity sees matches the answer given next.
        GpsActivity gps = Robolectric.buildActivity(GpsActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // Fine is denied (-1) and coarse granted (0). No explanation dialog may appear, and the
        // result must still be RESULT_OK with the fix's latitude.
        answerPermissions(gps, -1, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(Activity.RESULT_OK, shadowOf(gps).getResultCode());
        assertEquals("19.4326", shadowOf(gps).getResultIntent().getStringExtra("LATITUDE"));
    }

    @Test
    public void noKnownLocationClosesWithoutResult() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // Permissions are held but no last known location is set, so GpsActivity has nothing to
        // return and must finish with RESULT_CANCELED.
        GpsActivity gps = Robolectric.buildActivity(GpsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gps.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gps).getResultCode());
    }

    @Test
    public void deniedGpsPermissionIsExplainedAndClosesWithoutResult() {
        GpsActivity gps = Robolectric.buildActivity(GpsActivity.class).setup().get();
        // Both permissions are refused. The returned array proves that GpsActivity asked for fine
        // and coarse together, in that order.
        assertArrayEquals(LOCATION, answerPermissions(gps, -1, -1));
        clickPermissionDialog();
        assertTrue(gps.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(gps).getResultCode());
    }

    @Test
    public void refusedLocationPermissionForThePageIsExplained() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Android takes one permission request at a time: the location request follows the notification one.
        answerPermissions(main, 0);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        // The first answer grants notifications and must raise no dialog. Refusing both location
        // permissions on the request that follows must show the explanation.
        assertArrayEquals(LOCATION, answerPermissions(main, -1, -1));
        DialogButtonHandler listener = (DialogButtonHandler) clickPermissionDialog();
        // The listener's option field records which explanation the dialog belonged to; the
        // location refusal must leave it at 0.
        assertEquals(0, listener.option);
    }
}
