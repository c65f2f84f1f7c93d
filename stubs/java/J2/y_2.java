// Stand-in for zxing-android-embedded SourceData (a = raw frame, b = image format, c = rotation).
package J2;

public class y_2 {
    public s_2 a;
    public int b;
    public int c;
}
