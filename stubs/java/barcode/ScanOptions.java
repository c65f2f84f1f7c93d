// Stand-in for zxing-android-embedded ScanOptions.
package barcode;

import java.util.Collection;
import java.util.HashMap;

/**
 * These are bare fields here, while the library's ScanOptions sets them through methods such as
 * addExtra.
 */
public class ScanOptions {
    public Collection<String> desiredFormats;
    public final HashMap extras = new HashMap();
}
