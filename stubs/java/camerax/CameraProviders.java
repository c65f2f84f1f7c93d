// Stand-in for ProcessCameraProvider.getInstance (w.c_2.j).
package camerax;

import android.content.Context;

import futures.ChainedFuture;

public final class CameraProviders {
    private CameraProviders() {
    }

    public static ChainedFuture getInstance(Context context) {
        return null;
    }
}
