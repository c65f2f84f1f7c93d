// Stand-in for zxing-android-embedded RawImageData (a = bytes, b = width, c = height).
package barcode;

public class RawImageData {
    public byte[] a;
    public int b;
    public int c;

    public RawImageData(byte[] data, int width, int height) {
        a = data;
        b = width;
        c = height;
    }
}
