// Stand-in for CameraX SessionConfig builder (b = its capture config builder, f = its callbacks; compile only).
package camerax;

import java.util.List;

public class BaseSessionConfigBuilder {
    public CaptureConfigBuilder b;
    public List f;
}
