// Stand-in for zxing Result as the scanner library reads it (text, raw bytes, format, metadata).
package barcode;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

public class DecodedResult {
    public String text;
    public byte[] rawBytes;
    public BarcodeFormat format;
    public Map<ResultMetadataType, Object> resultMetadata;

    public DecodedResult(String text, byte[] rawBytes, BarcodeFormat format, Map<ResultMetadataType, Object> metadata) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.format = format;
        resultMetadata = metadata;
    }
}
