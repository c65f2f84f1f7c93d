// Stand-in for ProcessCameraProvider.getInstance: the device's camera is ready at once.
package camerax;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import futures.ChainedFuture;

public final class CameraProviders {
    private CameraProviders() {
    }

    public static ChainedFuture getInstance(Context context) {
        return new ChainedFuture(ProcessCameraProvider.INSTANCE);
    }
}
