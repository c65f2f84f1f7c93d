// Stand-in for a CameraX internal camera with its surface request (g is cleared with it) and its capture
// session (compile only).
package camerax;

public class CameraSurfaceState {
    public SurfaceRequest surfaceRequest;
    public Object g;
    public CaptureSession captureSession;
}
