// Stand-in for zxing-android-embedded BarcodeResult (the zxing result and its source frame).
package barcode;

import com.google.zxing.Result;

public class BarcodeResult {
    public Result result;
    public SourceData sourceData;

    public BarcodeResult(Result result, SourceData frame) {
        this.result = result;
        sourceData = frame;
    }
}
