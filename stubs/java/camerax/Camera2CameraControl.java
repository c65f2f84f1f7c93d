// Stand-in for camera2-internal Camera2CameraControlImpl (compile only).
package camerax;

public class Camera2CameraControl {
    public CallbackSet cameraCaptureCallbackSet;
    public CallbackSet captureListenerSet;

    public long updateSessionConfigSynchronous() {
        return 0L;
    }
}
