// Stand-in for CameraX VideoSpec.Builder (h = quality selector, i/j = frame rate / bitrate, k = aspect ratio, i() = build; a() = AudioSpec.Builder.build) (compile only).
package H;

import android.util.Range;

import L.l_2;

public final class b_2 {
    public C.l_2 h;
    public Range i;
    public Range j;
    public int k;

    public b_2(int aspectRatio, boolean unused) {
    }

    public l_2 i() {
        return null;
    }

    public L.a_2 a() {
        return null;
    }
}
