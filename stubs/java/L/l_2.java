// Stand-in for CameraX VideoSpec (a = quality selector, b = frame rate, c = bitrate, d = aspect ratio; a() = builder).
package L;

import android.util.Range;

import H.b_2;

public class l_2 {
    public C.l_2 a;
    public Range b;
    public Range c;
    public int d;

    public l_2(C.l_2 a, Range b, Range c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static b_2 a() {
        return new b_2(-1, false);
    }
}
