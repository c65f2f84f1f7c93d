// Stand-in for CameraX VideoSpec (a = quality selector, b = frame rate, c = bitrate, d = aspect ratio; a() = builder).
package L;

import android.util.Range;

import H.b_2;

public class l_2 {
    public C.l_2 a;
    public Range b;
    public Range c;
    public int d;

    public static b_2 a() {
        return null;
    }
}
