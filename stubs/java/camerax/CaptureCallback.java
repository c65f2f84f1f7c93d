// Stand-in for a CameraX internal capture callback of a take-picture request.
package camerax;

public class CaptureCallback {
    public TakePictureRequest request;

    public CaptureCallback(TakePictureRequest request) {
        this.request = request;
    }
}
