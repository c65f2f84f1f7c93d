// Stand-in for zxing Result as the scanner library reads it (a = text, b = raw bytes, d = format, e = metadata).
package barcode;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

public class DecodedResult {
    public String a;
    public byte[] b;
    public BarcodeFormat d;
    public Map<ResultMetadataType, Object> e;

    public DecodedResult(String text, byte[] rawBytes, BarcodeFormat format, Map<ResultMetadataType, Object> metadata) {
        a = text;
        b = rawBytes;
        d = format;
        e = metadata;
    }
}
