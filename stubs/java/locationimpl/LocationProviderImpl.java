// Stand-in for Play services FusedLocationProviderClient implementation (API = the location Api).
package locationimpl;

import android.app.Activity;
import android.content.Context;

import api.ApiClient;
import api.ApiOptions;
import api.ApiSettings;

import locationapi.LocationProvider;

public class LocationProviderImpl extends ApiClient implements LocationProvider {
    public static Object API;

    public LocationProviderImpl(Context context, Activity activity, Object api, ApiOptions options, ApiSettings settings) {
        super(context, activity, api, options, settings);
    }
}
