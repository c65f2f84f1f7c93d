// Stand-in for CameraX CaptureConfig.Builder (f = its callbacks; compile only).
package y;

import java.util.List;

public class CaptureConfigBuilder {
    public List f;
}
