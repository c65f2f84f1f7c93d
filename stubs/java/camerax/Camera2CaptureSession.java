// Stand-in for a camera2-internal capture session (compile only).
package camerax;

public class Camera2CaptureSession {
}
