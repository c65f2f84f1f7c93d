// Stand-in for CameraX internal DefaultSurfaceProcessor (compile only).
package H;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class n_2 implements SurfaceTexture.OnFrameAvailableListener {
    public q_2 a;
    public Executor c;
    public Handler d;
    public Map h;
    public int i;
    public List k;

    public void b(Runnable task, Runnable onFailure) {
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
