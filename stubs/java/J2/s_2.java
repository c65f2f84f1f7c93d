// Stand-in for zxing-android-embedded RawImageData (a = bytes, b = width, c = height).
package J2;

public class s_2 {
    public byte[] a;
    public int b;
    public int c;

    public s_2(byte[] data, int width, int height) {
        a = data;
        b = width;
        c = height;
    }
}
