// Stand-in for CameraX Preview.Builder (kind 7) and ImageCapture.Builder (kind 6) (J.e_2; config = b, buildPreview = d, buildImageCapture = c).
package usecase;

import camerax.ImageCapture;
import camerax.Preview;

import config.MutableOptionsBundle;

public final class UseCaseBuilder {
    public final MutableOptionsBundle config = new MutableOptionsBundle();

    public UseCaseBuilder(int kind) {
    }

    public Preview buildPreview() {
        return null;
    }

    public ImageCapture buildImageCapture() {
        return null;
    }
}
