// Stand-in for CameraX internal SurfaceOutput implementation (compile only).
package camerax;

import android.view.Surface;

import java.util.concurrent.Executor;

import util.Consumer;

public class SurfaceOutputImpl {
    public final Object lock = new Object();
    public Executor executor;
    public Consumer eventListener;
    public boolean hasPendingCloseRequest;
    public Surface surface;

    public void requestClose() {
    }
}
