// Stand-in for zxing-android-embedded CaptureManager: a = the capture activity, d = whether the barcode image is
// returned (the intent's BARCODE_IMAGE_ENABLED), a() = close (finish the activity).
package barcode;

import android.app.Activity;
import android.content.Intent;

public class CaptureManager {
    public Activity a;
    public boolean d;

    public CaptureManager(Activity activity, Intent intent) {
        a = activity;
        d = intent.getBooleanExtra("BARCODE_IMAGE_ENABLED", false);
    }

    public void a() {
        a.finish();
    }
}
