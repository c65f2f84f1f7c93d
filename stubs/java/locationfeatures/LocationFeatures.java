// Stand-in for Play services location features (LAST_LOCATION).
package locationfeatures;

public final class LocationFeatures {
    public static Object LAST_LOCATION;

    private LocationFeatures() {
    }
}
