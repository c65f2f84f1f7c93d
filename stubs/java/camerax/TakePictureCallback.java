// Stand-in for CameraX internal take-picture callback holder: the app's executor and its OnImageSavedCallback.
package camerax;

import java.util.concurrent.Executor;

public class TakePictureCallback {
    public Executor appExecutor;
    public ImageSavedCallback onDiskCallback;

    public TakePictureCallback(Executor appExecutor, ImageSavedCallback onDiskCallback) {
        this.appExecutor = appExecutor;
        this.onDiskCallback = onDiskCallback;
    }
}
