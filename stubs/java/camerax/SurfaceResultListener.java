// Stand-in for a CameraX internal lambda: surface result listener of the surface processor (compile only).
package camerax;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import util.Consumer;

public final class SurfaceResultListener implements Consumer {
    public SurfaceResultListener(DefaultSurfaceProcessor processor, SurfaceTexture surfaceTexture, Surface surface) {
    }

    @Override
    public void accept(Object value) {
    }
}
