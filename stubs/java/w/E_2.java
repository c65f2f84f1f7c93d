// Stand-in for CameraX ImageCaptureException.
package w;

public class E_2 extends Exception {
    public static final int ERROR_FILE_IO = 1;
    public final int imageCaptureError;

    public E_2(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
