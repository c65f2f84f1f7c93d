// Stand-in for a CameraX internal capture callback of a take-picture request (g = its request).
package camerax;

public class CaptureCallback {
    public TakePictureRequest g;

    public CaptureCallback(TakePictureRequest g) {
        this.g = g;
    }
}
