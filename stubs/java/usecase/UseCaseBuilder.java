// Stand-in for CameraX Preview.Builder (kind 7) and ImageCapture.Builder (kind 6) (VideoCaptureBuilder).
package usecase;

import camerax.video.VideoCaptureBuilder;
import camerax.ImageCapture;
import camerax.Preview;

import config.MutableOptionsBundle;

import config.OptionsBundle;

public final class UseCaseBuilder {
    public final MutableOptionsBundle config = new MutableOptionsBundle();

    public UseCaseBuilder(int kind) {
    }

    /**
     * Ignores config; CameraX's Preview.Builder builds its Preview from it.
     */
    public Preview buildPreview() {
        return new Preview();
    }

    public ImageCapture buildImageCapture() {
        return new ImageCapture(OptionsBundle.from(config));
    }
}
