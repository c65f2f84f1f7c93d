// Stand-in for zxing-android-embedded SourceData (raw frame, image format, rotation).
package barcode;

public class SourceData {
    public RawImageData data;
    public int imageFormat;
    public int rotation;

    public SourceData(RawImageData image, int format, int rotation) {
        data = image;
        imageFormat = format;
        this.rotation = rotation;
    }
}
