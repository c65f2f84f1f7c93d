// Stand-in for CameraX SessionConfig builder with its capture config builder and its camera capture
// callbacks (compile only).
package camerax;

import java.util.List;

public class BaseSessionConfigBuilder {
    public CaptureConfigBuilder captureConfigBuilder;
    public List singleCameraCaptureCallbacks;
}
