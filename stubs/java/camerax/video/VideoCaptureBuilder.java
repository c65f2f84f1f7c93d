// Stand-in for CameraX VideoCapture.Builder (b = its options).
package camerax.video;


import config.MutableOptionsBundle;

public final class VideoCaptureBuilder {
    public final MutableOptionsBundle b = new MutableOptionsBundle();

    public VideoCaptureBuilder(Recorder videoOutput) {
        b.insertOption(camerax.video.VideoCaptureConfig.OUTPUT, videoOutput);
    }
}
