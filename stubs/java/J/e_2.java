// Stand-in for CameraX VideoCapture.Builder (b = its options).
package J;

import L.G_2;

import config.MutableOptionsBundle;

public final class e_2 {
    public final MutableOptionsBundle b = new MutableOptionsBundle();

    public e_2(G_2 videoOutput) {
    }
}
