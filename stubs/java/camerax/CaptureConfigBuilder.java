// Stand-in for CameraX CaptureConfig.Builder (compile only).
package camerax;

import java.util.List;

public class CaptureConfigBuilder {
    public List cameraCaptureCallbacks;
}
