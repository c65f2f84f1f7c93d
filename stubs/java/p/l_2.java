// Stand-in for camera2-internal Camera2CameraControlImpl (compile only).
package p;

import V.c_2;

public class l_2 {
    public c_2 y_3;
    public c_2 b;

    public long s() {
        return 0L;
    }
}
