// Stand-in for CameraX ImageCapture (w.D_2; takePicture = G): takes the camera's frame (devices.CameraFrames)
// as a JPEG, saves it through the output's ContentResolver into its collection with its ContentValues and
// hands the saved Uri (or the error) to the callback on its executor, through the library's own steps
// (CallbackRunnable 15 -> 21, 17 -> 19).
package camerax;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.garteza.commandercheckin.camera.CallbackRunnable;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

import config.ImageCaptureConfig;
import devices.CameraFrames;
import tasks.MediaStoreOutput;
import w.A_2;
import w.B_2;
import w.E_2;
import y.p0_2;

public final class ImageCapture {
    private final p0_2 config;

    public ImageCapture(p0_2 config) {
        this.config = config;
    }

    public void takePicture(MediaStoreOutput outputOptions, Executor executor, A_2 callback) {
        x.o_2 capture = new x.o_2(new x.q_2(new x.f(executor, callback)));
        // The camera works on its own; its result comes back on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Object result;
            try {
                result = new B_2(save(outputOptions, CameraFrames.jpeg((Integer) config.get(ImageCaptureConfig.JPEG_QUALITY, 95))));
            } catch (IOException e) {
                result = new E_2(E_2.ERROR_FILE_IO, "Failed to write to MediaStore URI: " + e.getMessage(), e);
            }
            new CallbackRunnable(capture, result instanceof B_2 ? 15 : 17, result).run();
        });
    }

    private static Uri save(MediaStoreOutput output, byte[] jpeg) throws IOException {
        Uri uri = output.resolver.insert(output.collection, output.values);
        if (uri == null) {
            throw new IOException("Failed to insert a MediaStore row");
        }
        try (OutputStream out = output.resolver.openOutputStream(uri)) {
            out.write(jpeg);
        }
        return uri;
    }
}
