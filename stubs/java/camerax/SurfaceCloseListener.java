// Stand-in for a CameraX internal lambda: close-request listener of a surface output (compile only).
package camerax;

import util.Consumer;

public final class SurfaceCloseListener implements Consumer {
    public SurfaceCloseListener(DefaultSurfaceProcessor processor, int kind, SurfaceOutputImpl surfaceOutput) {
    }

    @Override
    public void accept(Object value) {
    }
}
