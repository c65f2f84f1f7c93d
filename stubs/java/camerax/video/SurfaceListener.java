// Stand-in for CameraX video internal surface listener (compile only).
package camerax.video;

import android.view.Surface;

public interface SurfaceListener {
    void onSurfaceUpdate(Surface surface);
}
