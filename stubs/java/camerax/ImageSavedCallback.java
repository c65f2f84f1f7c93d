// Stand-in for CameraX ImageCapture.OnImageSavedCallback.
package camerax;

import android.graphics.Bitmap;

public interface ImageSavedCallback {
    void onImageSaved(SavedImageResult output);

    void onError(CaptureException exc);

    default void onCaptureStarted() {
    }

    default void onPostviewBitmapAvailable(Bitmap bitmap) {
    }
}
