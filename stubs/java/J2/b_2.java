// Stand-in for zxing-android-embedded BarcodeResult (a = zxing result, b = source frame).
package J2;

import k2.l_2;

public class b_2 {
    public l_2 a;
    public y_2 b;

    public b_2(l_2 result, y_2 frame) {
        a = result;
        b = frame;
    }
}
