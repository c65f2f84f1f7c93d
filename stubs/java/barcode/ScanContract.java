// Stand-in for zxing-android-embedded ScanContract.
package barcode;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class ScanContract extends ActivityResultContract<ScanOptions, ScanResult> {
    public ScanContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, ScanOptions input) {
        return null;
    }

    @Override
    public ScanResult parseResult(int resultCode, Intent intent) {
        return null;
    }
}
