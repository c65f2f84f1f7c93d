// Stand-in for CameraX SurfaceRequest (b = resolution / provideSurface, d = willNotProvideSurface, f = its
// future): here it carries the camera frame to show.
package camerax;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import util.Consumer;

public class SurfaceRequest {
    public Size b;
    public Future f;
    public final Bitmap frame;

    public SurfaceRequest(Bitmap frame) {
        this.frame = frame;
        this.b = new Size(frame.getWidth(), frame.getHeight());
    }

    public void b(Surface surface, Executor executor, Consumer resultListener) {
    }

    public void d() {
    }
}
