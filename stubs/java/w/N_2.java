// Stand-in for CameraX Preview.SurfaceProvider (a = onSurfaceRequested).
package w;

public interface N_2 {
    void a(d0_2 request);
}
