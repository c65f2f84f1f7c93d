// Stand-in for CameraX SurfaceRequest (b = resolution / provideSurface, d = willNotProvideSurface, f = its future).
package w;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import x0.a_2;

public class d0_2 {
    public Size b;
    public Future f;

    public void b(Surface surface, Executor executor, a_2 resultListener) {
    }

    public void d() {
    }
}
