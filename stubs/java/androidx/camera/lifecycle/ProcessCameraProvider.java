// Stand-in for CameraX ProcessCameraProvider:
// binding opens the selected camera (devices.CameraFrames) for the use cases: the preview gets its
// surface request, a video output its stream.
package androidx.camera.lifecycle;

import camerax.video.Recorder;
import camerax.video.VideoCapture;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import camerax.CameraSelector;
import camerax.Preview;

public final class ProcessCameraProvider {
    public static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    /** The camera in use and the use cases bound to it (none after unbindAll). */
    public CameraSelector selector;
    public final List<Object> useCases = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public void unbindAll() {
        useCases.clear();
        selector = null;
    }

    public void bindToLifecycle(AppCompatActivity lifecycleOwner, CameraSelector selector, Object... useCases) {
        this.selector = selector;
        this.useCases.addAll(Arrays.asList(useCases));
        for (Object useCase : useCases) {
            if (useCase instanceof Preview) {
                ((Preview) useCase).attach();
            } else if (useCase instanceof VideoCapture) {
                ((Recorder) ((VideoCapture) useCase).getOutput()).configured();
            }
        }
    }
}
