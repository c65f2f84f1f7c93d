// Stand-in for CameraX SurfaceRequest (b = resolution / provideSurface, d = willNotProvideSurface, f = its
// future): here it carries the camera frame to show.
package w;

import android.graphics.Bitmap;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import x0.a_2;

public class d0_2 {
    public Size b;
    public Future f;
    public final Bitmap frame;

    public d0_2(Bitmap frame) {
        this.frame = frame;
        this.b = new Size(frame.getWidth(), frame.getHeight());
    }

    public void b(Surface surface, Executor executor, a_2 resultListener) {
    }

    public void d() {
    }
}
