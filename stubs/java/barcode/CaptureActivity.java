// Stand-in for the barcode scanner library's capture activity with its decoding camera view. It takes one frame
// from the camera stand-in (devices.CameraFrames) as the camera gives frames (NV21), decodes it with zxing core and returns the result through the capture
// manager's result step (DispatchRunnable kind 4 builds the SCAN_RESULT intent). A frame without a barcode ends the
// scan cancelled.
package barcode;

import util.TargetHolder;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.camera.tasks.DispatchRunnable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import devices.CameraFrames;

import java.awt.image.BufferedImage;
import java.io.IOException;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaptureManager manager = new CaptureManager(this, getIntent());
        SourceData frame;
        Result result;
        try {
            frame = cameraFrame();
            RawImageData image = frame.data;
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(image.data, image.width, image.height, 0, 0, image.width, image.height, false))));
        } catch (NotFoundException | IOException e) {
            setResult(RESULT_CANCELED);
            manager.closeAndFinish();
            return;
        }
        TargetHolder callback = new TargetHolder();
        callback.target = manager;
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(callback, 4, new BarcodeResult(result, frame)));
    }

    /** The camera's frame (devices.CameraFrames) as one NV21 frame. */
    static SourceData cameraFrame() throws IOException {
        BufferedImage image = CameraFrames.image();
        int w = image.getWidth() & ~1, h = image.getHeight() & ~1;
        int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
        byte[] nv21 = new byte[w * h * 3 / 2];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = argb[y * w + x], r = Color.red(c), g = Color.green(c), b = Color.blue(c);
                nv21[y * w + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((x & 1) == 0 && (y & 1) == 0) {
                    int uv = w * h + (y / 2) * w + x;
                    nv21[uv] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[uv + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return new SourceData(new RawImageData(nv21, w, h), ImageFormat.NV21, 0);
    }
}
