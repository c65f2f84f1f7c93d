// Stand-in for camera2-internal Camera2CameraImpl (compile only).
package camerax;

public class Camera2Camera {
    public Camera2CaptureSession x;
    public UseCaseAttachState g;

    public static String u(Camera2CaptureSession session) {
        return null;
    }

    public void r(String message, Throwable t) {
    }

    public void K() {
    }
}
