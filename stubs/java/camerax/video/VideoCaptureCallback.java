// Stand-in for a CameraX video internal capture callback (compile only).
package camerax.video;

public class VideoCaptureCallback {
}
