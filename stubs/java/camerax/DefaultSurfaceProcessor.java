// Stand-in for CameraX internal DefaultSurfaceProcessor (compile only).
package camerax;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class DefaultSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public OpenGlRenderer a;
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
