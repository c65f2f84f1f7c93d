// Stand-in for CameraX VideoCapture (H = getOutput, y_3 = its defaults; m, E: internals).
package camerax.video;


import camerax.DeferrableSurface;

public class VideoCapture {
    public static VideoCaptureDefaults y_3 = new VideoCaptureDefaults();
    public DeferrableSurface m;
    private final VideoCaptureConfig config;

    public VideoCapture(VideoCaptureConfig config) {
        this.config = config;
    }

    public Object H() {
        return config.options.get(VideoCaptureConfig.OUTPUT, null);
    }

    public void E() {
    }
}
