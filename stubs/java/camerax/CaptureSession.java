// Stand-in for a CameraX internal capture session (compile only).
package camerax;

public class CaptureSession {
    public void close() {
    }
}
