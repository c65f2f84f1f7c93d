// Stand-in for zxing-android-embedded RawImageData (bytes, width, height).
package barcode;

public class RawImageData {
    public byte[] data;
    public int width;
    public int height;

    public RawImageData(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
