// Stand-in for CameraX ImageCapture (w.D_2; takePicture = G).
package camerax;

import java.util.concurrent.Executor;

import tasks.MediaStoreOutput;
import w.A_2;

public final class ImageCapture {
    public void takePicture(MediaStoreOutput outputOptions, Executor executor, A_2 callback) {
    }
}
