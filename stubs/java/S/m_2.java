// Stand-in for CameraX video internal surface listener (compile only).
package S;

import android.view.Surface;

public interface m_2 {
    void a(Surface surface);
}
