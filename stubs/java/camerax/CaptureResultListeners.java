// Stand-in for a camera2-internal capture-result listener set (compile only).
package camerax;

public class CaptureResultListeners {
    public Object resultListeners;
}
