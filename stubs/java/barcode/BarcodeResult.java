// Stand-in for zxing-android-embedded BarcodeResult (a = zxing result, b = source frame).
package barcode;


public class BarcodeResult {
    public DecodedResult a;
    public SourceData b;

    public BarcodeResult(DecodedResult result, SourceData frame) {
        a = result;
        b = frame;
    }
}
