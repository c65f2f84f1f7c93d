// Stand-in for zxing-android-embedded SourceData (a = raw frame, b = image format, c = rotation).
package barcode;

public class SourceData {
    public RawImageData a;
    public int b;
    public int c;

    public SourceData(RawImageData image, int format, int rotation) {
        a = image;
        b = format;
        c = rotation;
    }
}
