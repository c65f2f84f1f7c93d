// Stand-in for CameraX VideoCaptureConfig.
package M;

import y.p0_2;

public class a_2 {
    public a_2(p0_2 config) {
    }
}
