// Stand-in for a CameraX internal capture callback (compile only).
package camerax;

public class CameraCaptureCallback {
}
