// Stand-in for CameraX Preview.SurfaceProvider.
package camerax;

public interface SurfaceProvider {
    void onSurfaceRequested(SurfaceRequest request);
}
