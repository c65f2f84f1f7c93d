// Stand-in for a CameraX internal capture session (c = close; compile only).
package camerax;

public class CaptureSession {
    public void c() {
    }
}
