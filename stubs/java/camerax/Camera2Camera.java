// Stand-in for camera2-internal Camera2CameraImpl (compile only).
package camerax;

public class Camera2Camera {
    public Camera2CaptureSession meteringRepeatingSession;
    public UseCaseAttachState useCaseAttachState;

    public static String getMeteringRepeatingId(Camera2CaptureSession session) {
        return null;
    }

    public void debugLog(String message, Throwable t) {
    }

    public void updateCaptureSessionConfig() {
    }
}
