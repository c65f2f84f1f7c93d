// Stand-in for CameraX Preview: once bound it sends its surface provider a
// request carrying the camera's frame.
package camerax;

import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;

import devices.CameraFrames;

public final class Preview {
    private SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public void attach() {
        if (surfaceProvider == null) {
            return;
        }
        try {
            byte[] jpeg = CameraFrames.jpeg(95);
            surfaceProvider.onSurfaceRequested(new SurfaceRequest(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length)));
        } catch (IOException e) {
            Log.e("Preview", "No camera frame", e);
        }
    }
}
