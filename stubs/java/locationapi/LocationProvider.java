// Stand-in for Play services FusedLocationProviderClient.
package locationapi;

public interface LocationProvider {
}
