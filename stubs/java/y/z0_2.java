// Stand-in for CameraX SessionConfig builder (b = its capture config builder, f = its callbacks; compile only).
package y;

import java.util.List;

public class z0_2 {
    public CaptureConfigBuilder b;
    public List f;
}
