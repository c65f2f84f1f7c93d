// Stand-in for CameraX SurfaceOutput.Event (compile only).
package w;

import H.z_2;

public final class g {
    public g(z_2 surfaceOutput) {
    }
}
