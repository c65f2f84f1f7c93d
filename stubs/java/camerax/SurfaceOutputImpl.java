// Stand-in for CameraX internal SurfaceOutput implementation (compile only).
package camerax;

import android.view.Surface;

import java.util.concurrent.Executor;

import util.Consumer;

public class SurfaceOutputImpl {
    public final Object g = new Object();
    public Executor m;
    public Consumer l;
    public boolean n;
    public Surface h;

    public void d() {
    }
}
