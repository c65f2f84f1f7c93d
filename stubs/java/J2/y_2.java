// Stand-in for zxing-android-embedded SourceData (a = raw frame, b = image format, c = rotation).
package J2;

public class y_2 {
    public s_2 a;
    public int b;
    public int c;

    public y_2(s_2 image, int format, int rotation) {
        a = image;
        b = format;
        c = rotation;
    }
}
