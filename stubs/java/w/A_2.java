// Stand-in for CameraX ImageCapture.OnImageSavedCallback.
package w;

import android.graphics.Bitmap;

public interface A_2 {
    void onImageSaved(B_2 output);

    void onError(E_2 exc);

    default void onCaptureStarted() {
    }

    default void onPostviewBitmapAvailable(Bitmap bitmap) {
    }
}
