// Stand-in for CameraX internal take-picture callback holder (b = executor, c = the OnImageSavedCallback).
package camerax;

import java.util.concurrent.Executor;


public class TakePictureCallback {
    public Executor b;
    public ImageSavedCallback c;

    public TakePictureCallback(Executor b, ImageSavedCallback c) {
        this.b = b;
        this.c = c;
    }
}
