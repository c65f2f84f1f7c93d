// Stand-in for CameraX ProcessCameraProvider (androidx.camera.lifecycle.e_2; c = unbindAll, bindToLifecycle = a).
package androidx.camera.lifecycle;

import androidx.appcompat.app.AppCompatActivity;

import camerax.CameraSelector;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider g_2 = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public void c() {
    }

    public void bindToLifecycle(AppCompatActivity lifecycleOwner, CameraSelector selector, Object... useCases) {
    }
}
