// Stand-in for CameraX VideoCapture.Builder.
package camerax.video;

import config.MutableOptionsBundle;

public final class VideoCaptureBuilder {
    public final MutableOptionsBundle mutableConfig = new MutableOptionsBundle();

    public VideoCaptureBuilder(Recorder videoOutput) {
        mutableConfig.insertOption(VideoCaptureConfig.OUTPUT, videoOutput);
    }
}
