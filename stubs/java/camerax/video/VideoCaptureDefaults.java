// Stand-in for CameraX VideoCapture.Defaults.
package camerax.video;

public class VideoCaptureDefaults {
}
