// Stand-in for CameraX CaptureConfig.Builder (f = its callbacks; compile only).
package camerax;

import java.util.List;

public class CaptureConfigBuilder {
    public List f;
}
