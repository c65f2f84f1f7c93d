// Stand-in for CameraX Preview (w.O_2; setSurfaceProvider = D).
package camerax;

import w.N_2;

public final class Preview {
    public void setSurfaceProvider(N_2 surfaceProvider) {
    }
}
