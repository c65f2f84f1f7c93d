// Stand-in for CameraX SurfaceRequest: here it carries the camera frame to show.
package camerax;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import util.Consumer;

public class SurfaceRequest {
    public Size resolution;
    public Future surfaceFuture;
    public final Bitmap frame;

    public SurfaceRequest(Bitmap frame) {
        this.frame = frame;
        this.resolution = new Size(frame.getWidth(), frame.getHeight());
    }

    /**
     * This does nothing here, while in the library it hands the camera this surface.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
    }

    public void willNotProvideSurface() {
    }
}
