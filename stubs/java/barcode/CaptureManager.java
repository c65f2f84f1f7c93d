// Stand-in for zxing-android-embedded CaptureManager: the capture activity, whether the barcode image is
// returned (the intent's BARCODE_IMAGE_ENABLED), and closing (finishing the activity).
package barcode;

import android.app.Activity;
import android.content.Intent;

public class CaptureManager {
    public Activity activity;
    public boolean returnBarcodeImagePath;

    public CaptureManager(Activity activity, Intent intent) {
        this.activity = activity;
        returnBarcodeImagePath = intent.getBooleanExtra("BARCODE_IMAGE_ENABLED", false);
    }

    public void closeAndFinish() {
        activity.finish();
    }
}
