// Stand-in for camera2-internal Camera2CameraControlImpl (compile only).
package camerax;


public class Camera2CameraControl {
    public CallbackSet y_3;
    public CallbackSet b;

    public long s() {
        return 0L;
    }
}
