// Stand-in for zxing-android-embedded ScanIntentResult (contents; null on cancel).
package barcode;

public class ScanResult {
    public String contents;
}
