// Stand-in for zxing-android-embedded ScanContract: the options become the capture activity's SCAN intent; its
// result becomes a ScanResult (contents null when the scan did not end RESULT_OK).
package barcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.Map;

/**
 * Builds the capture activity's SCAN intent and reads SCAN_RESULT back; unlike the library,
 * desiredFormats is never sent as SCAN_FORMATS.
 */
public class ScanContract extends ActivityResultContract<ScanOptions, ScanResult> {
    public ScanContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, ScanOptions input) {
        Intent intent = new Intent(context, CaptureActivity.class).setAction("com.google.zxing.client.android.SCAN");
        for (Object o : input.extras.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
        return intent;
    }

    @Override
    public ScanResult parseResult(int resultCode, Intent intent) {
        ScanResult result = new ScanResult();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            result.contents = intent.getStringExtra("SCAN_RESULT");
        }
        return result;
    }
}
