// Stand-in for a CameraX internal lambda: surface result listener of the surface processor (compile only).
package H;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import x0.a_2;

public final class m_2 implements a_2 {
    public m_2(n_2 processor, SurfaceTexture surfaceTexture, Surface surface) {
    }

    @Override
    public void a(Object value) {
    }
}
