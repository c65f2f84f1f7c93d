/*
 * Gets the device's last known location and returns it to the calling activity as string extras.
 * onCreate builds the location client and starts the permission check. If fine or coarse location
 * is already granted it reads the location at once; otherwise the system prompt answers in
 * onRequestPermissionsResult, which either reads the location or shows an explanatory dialog. The
 * read is an asynchronous call on the client whose callback sets RESULT_OK with LATITUDE and
 * LONGITUDE and finishes, or finishes with no result when the location is null.
 */
package com.garteza.commandercheckin.gps;

import dialog.AlertDialogBuilder;

import apicalls.ApiCallBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import api.ApiClient;
import api.ApiOptions;

import com.garteza.commandercheckin.databinding.ActivityGpsBinding;

import androidx.appcompat.app.AppCompatActivity;

import appcompat.AlertParams;

import compat.PermissionCompat;

import locationapi.LocationProvider;

public final class GpsActivity extends AppCompatActivity {
    private ActivityGpsBinding binding;
    /**
     * Created in onCreate; getLastLocation casts it to LocationProviderImpl to issue the call, so
     * it must hold that implementation type.
     */
    private LocationProvider fusedLocationClient;
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so results of other
     * permission requests are ignored by this activity.
     */
    private final int LOCATION_PERMISSION_REQUEST_CODE = 1000;

    /**
     * Static entry that forwards a dialog button click to dismissAndFinish, closing the dialog and
     * then ending the activity.
     */
    public static void onPermissionDialogClick(GpsActivity activity, DialogInterface dialog, int which) {
        dismissAndFinish(activity, dialog, which);
    }

    /**
     * Static entry that hands a task result unchanged to the given one-argument function.
     */
    public static void onLastLocationResult(Function1 callback, Object value) {
        invokeCallback(callback, value);
    }

    /**
     * The prompt asks for both permissions only when neither is held; holding either one skips the
     * prompt, and the flow then continues in onRequestPermissionsResult.
     */
    private final void requestLocationPermission() {
        if (PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
                PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            PermissionCompat.requestPermissions(this,
                new String[]{
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                },
                LOCATION_PERMISSION_REQUEST_CODE
            );

        } else {
            getLastLocation();
        }
    }

    /**
     * Checks the permissions again because it is also reached from the permission result; with
     * neither granted it returns without finishing the activity.
     */
    private final void getLastLocation() {
        if (PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED &&
            PermissionCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        // Set in onCreate before requestLocationPermission runs.
        ApiClient apiClient = (locationimpl.LocationProviderImpl) this.fusedLocationClient;
        ApiCallBuilder callBuilder = new ApiCallBuilder();
        callBuilder.autoResolve = true;
        // Configures the request for the last-location feature; call returns a task whose value
        // arrives later through the listener added below.
        callBuilder.features = locationfeatures.LocationFeatures.LAST_LOCATION;
        callBuilder.methodKey = 2414;
        tasks.AsyncResult task = apiClient.call(0, callBuilder.build());
        // One-argument function (arity 1 given to Lambda); the Object overload casts the task
        // value to Location, delegates to the typed overload and returns Unit.
        final class LastLocationCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                this.invoke((Location)value);
                return kotlin.Unit.INSTANCE;
            }

            public final void invoke(Location location) {
                // Without a location the activity finishes without a result.
                if (location == null) {
                    GpsActivity.this.finish();
                } else {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    Log.d("GPS", "LAT: " + latitude + " - LON: " + longitude);
                    Intent intent = new Intent();
                    // Coordinates go out as strings, so callers must read them with
                    // getStringExtra; for example, a latitude of 40.4168 is sent as "40.4168".
                    intent.putExtra("LATITUDE", String.valueOf(latitude));
                    intent.putExtra("LONGITUDE", String.valueOf(longitude));
                    GpsActivity.this.setResult(Activity.RESULT_OK, intent);
                    GpsActivity.this.finish();
                }
            }

            public LastLocationCallback() {
                super(1);
            }
        }

        // The listener is attached after the call is issued; the callback runs once the task
        // delivers its value.
        task.addListener(new LastLocationListener(new LastLocationCallback()));
    }

    private static final void invokeCallback(Function1 callback, Object value) {
        callback.invoke(value);
    }

    private static final void dismissAndFinish(GpsActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityGpsBinding.inflate(this.getLayoutInflater());
        this.fusedLocationClient = new locationimpl.LocationProviderImpl(this, this, locationimpl.LocationProviderImpl.API, ApiOptions.NONE, api.ApiSettings.DEFAULT);
        // Runs on every creation, including recreation after a configuration change, so the
        // permission check and location read can repeat.
        this.requestLocationPermission();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results with any other request code get no handling beyond super.
        if (requestCode == this.LOCATION_PERMISSION_REQUEST_CODE) {
            // Either entry is enough; indexes 0 and 1 follow the fine and coarse order of the
            // request. An empty array, as from a cancelled request, leads to the dialog.
            if (!(grantResults.length == 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                this.getLastLocation();
            } else {
                // Mostrar un diálogo para informar al usuario
                AlertDialogBuilder dialogLocationPermission = new AlertDialogBuilder(this);
                AlertParams dialog = dialogLocationPermission.params;
                dialog.title = "Permiso necesario";
                dialog.message = "Esta aplicación necesita el permiso de ubicación para funcionar correctamente. Por favor, otórgalo en la configuración de tu dispositivo.";
                PermissionDialogListener positiveListener = new PermissionDialogListener(this);
                dialog.positiveButtonText = "Entendido";
                dialog.positiveButtonListener = positiveListener;
                // create builds the dialog from the params filled in above, so they must all be
                // set before this call.
                dialogLocationPermission.create().show();
            }
        }
    }

}
