// Stand-in for a CameraX internal camera with its surface request (h, g) and session (l) (compile only).
package camerax;



public class CameraSurfaceState {
    public SurfaceRequest h;
    public Object g;
    public CaptureSession l;
}
