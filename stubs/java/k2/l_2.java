// Stand-in for zxing Result as the scanner library reads it (a = text, b = raw bytes, d = format, e = metadata).
package k2;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

public class l_2 {
    public String a;
    public byte[] b;
    public BarcodeFormat d;
    public Map<m_2, Object> e;

    public l_2(String text, byte[] rawBytes, BarcodeFormat format, Map<m_2, Object> metadata) {
        a = text;
        b = rawBytes;
        d = format;
        e = metadata;
    }
}
