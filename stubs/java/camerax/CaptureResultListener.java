// Stand-in for a camera2-internal capture-result listener (compile only).
package camerax;

import android.hardware.camera2.TotalCaptureResult;

public interface CaptureResultListener {
    boolean onCaptureResult(TotalCaptureResult result);
}
