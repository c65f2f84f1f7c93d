// Stand-in for CameraX internal SurfaceOutput implementation (compile only).
package H;

import android.view.Surface;

import java.util.concurrent.Executor;

import x0.a_2;

public class z_2 {
    public final Object g = new Object();
    public Executor m;
    public a_2 l;
    public boolean n;
    public Surface h;

    public void d() {
    }
}
