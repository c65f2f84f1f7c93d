// Stand-in for Play services LocationServices (ID = the API id read by GpsActivity).
package locationapi;

public final class LocationApi {
    public static int ID;

    private LocationApi() {
    }
}
