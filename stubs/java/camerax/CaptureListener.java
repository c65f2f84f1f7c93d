// Stand-in for a camera2-internal capture listener (compile only).
package camerax;

public class CaptureListener {
}
