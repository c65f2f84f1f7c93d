// Stand-in for CameraX VideoSpec.Builder (h = quality selector, i/j = frame rate / bitrate, k = aspect ratio,
// i() = build) merged with AudioSpec.Builder (a() = build).
package H;

import android.util.Range;

import L.l_2;

public final class b_2 {
    public C.l_2 h;
    public Range i;
    public Range j;
    public int k;

    public b_2(int aspectRatio, boolean unused) {
        this.k = aspectRatio;
    }

    public l_2 i() {
        return new l_2(h, i, j, k);
    }

    public L.a_2 a() {
        return new L.a_2(-1);
    }
}
