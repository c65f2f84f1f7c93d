// Stand-in for CameraX Preview (w.O_2; setSurfaceProvider = D): once bound it sends its surface provider a
// request carrying the camera's frame.
package camerax;

import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;

import devices.CameraFrames;
import w.N_2;
import w.d0_2;

public final class Preview {
    private N_2 surfaceProvider;

    public void setSurfaceProvider(N_2 surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public void attach() {
        if (surfaceProvider == null) {
            return;
        }
        try {
            byte[] jpeg = CameraFrames.jpeg(95);
            surfaceProvider.a(new d0_2(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length)));
        } catch (IOException e) {
            Log.e("Preview", "No camera frame", e);
        }
    }
}
