// Stand-in for CameraX ImageCaptureException.
package camerax;

public class CaptureException extends Exception {
    /**
     * This is the only error code here; the library's ImageCapture defines several more.
     */
    public static final int ERROR_FILE_IO = 1;
    public final int imageCaptureError;

    public CaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }
}
