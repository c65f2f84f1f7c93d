// Stand-in for Play services FusedLocationProviderClient implementation (API = the location Api). Its one call,
// getLastLocation (method key 2414), answers the freshest last known location of the platform LocationManager's
// enabled providers (the device), or null when there is none.
package locationimpl;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;

import apicalls.ApiCall;

import locationapi.LocationProvider;

public class LocationProviderImpl extends ApiClient implements LocationProvider {
    public static Object API;

    public LocationProviderImpl(Context context, Activity activity, Object api, ApiOptions options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }

    @Override
    protected Object run(ApiCall apiCall) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location last = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }
}
