// Stand-in for CameraX Preview.SurfaceProvider (a = onSurfaceRequested).
package camerax;

public interface SurfaceProvider {
    void a(SurfaceRequest request);
}
