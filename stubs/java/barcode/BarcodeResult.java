// Stand-in for zxing-android-embedded BarcodeResult (the zxing result and its source frame).
package barcode;


public class BarcodeResult {
    public DecodedResult result;
    public SourceData sourceData;

    public BarcodeResult(DecodedResult result, SourceData frame) {
        this.result = result;
        sourceData = frame;
    }
}
