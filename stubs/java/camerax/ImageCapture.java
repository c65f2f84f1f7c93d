// Stand-in for CameraX ImageCapture: takes the camera's frame (devices.CameraFrames)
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
import config.OptionsBundle;

public final class ImageCapture {
    private final OptionsBundle config;

    public ImageCapture(OptionsBundle config) {
        this.config = config;
    }

    public void takePicture(MediaStoreOutput outputOptions, Executor executor, ImageSavedCallback callback) {
        CaptureCallback capture = new CaptureCallback(new TakePictureRequest(new TakePictureCallback(executor, callback)));
        // The camera works on its own; its result comes back on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Object result;
            try {
                result = new SavedImageResult(save(outputOptions, CameraFrames.jpeg((Integer) config.get(ImageCaptureConfig.JPEG_QUALITY, 95))));
            } catch (IOException e) {
                result = new CaptureException(CaptureException.ERROR_FILE_IO, "Failed to write to MediaStore URI: " + e.getMessage(), e);
            }
            new CallbackRunnable(capture, result instanceof SavedImageResult ? 15 : 17, result).run();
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
