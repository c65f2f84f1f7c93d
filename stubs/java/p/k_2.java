// Stand-in for a camera2-internal capture-result listener (compile only).
package p;

import android.hardware.camera2.TotalCaptureResult;

public interface k_2 {
    boolean b(TotalCaptureResult result);
}
