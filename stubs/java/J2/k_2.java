// Stand-in for zxing-android-embedded CaptureManager (a = activity, d = return barcode image, a() = close).
package J2;

import android.app.Activity;

public class k_2 {
    public Activity a;
    public boolean d;

    public void a() {
    }
}
