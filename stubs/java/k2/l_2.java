// Stand-in for zxing Result (a = text, b = raw bytes, d = format, e = metadata).
package k2;

import com.google.zxing.BarcodeFormat;

import java.util.Map;

public class l_2 {
    public String a;
    public byte[] b;
    public BarcodeFormat d;
    public Map<m_2, Object> e;
}
