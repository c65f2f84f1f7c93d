// Stand-in for CameraX internal DefaultSurfaceProcessor (compile only).
package camerax;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class DefaultSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public OpenGlRenderer glRenderer;
    public Executor glExecutor;
    public Handler glHandler;
    public Map outputSurfaces;
    public int inputSurfaceCount;
    public List pendingSnapshots;

    public void executeSafely(Runnable task, Runnable onFailure) {
    }

    /**
     * This does nothing here, while the library's processor renders each new frame to its output
     * surfaces.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
    }
}
