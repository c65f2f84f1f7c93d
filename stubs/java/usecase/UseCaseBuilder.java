// Stand-in for CameraX Preview.Builder (kind 7) and ImageCapture.Builder (kind 6) (J.e_2; config = b, buildPreview = d, buildImageCapture = c).
package usecase;

import camerax.ImageCapture;
import camerax.Preview;

import config.MutableOptionsBundle;

import y.p0_2;

public final class UseCaseBuilder {
    public final MutableOptionsBundle config = new MutableOptionsBundle();

    public UseCaseBuilder(int kind) {
    }

    public Preview buildPreview() {
        return new Preview();
    }

    public ImageCapture buildImageCapture() {
        return new ImageCapture(p0_2.t(config));
    }
}
