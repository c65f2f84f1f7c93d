// Stand-in for CameraX VideoCapture.
package camerax.video;

import camerax.DeferrableSurface;

public class VideoCapture {
    public static VideoCaptureDefaults DEFAULT_CONFIG = new VideoCaptureDefaults();
    public DeferrableSurface deferrableSurface;
    private final VideoCaptureConfig config;

    public VideoCapture(VideoCaptureConfig config) {
        this.config = config;
    }

    public Object getOutput() {
        return config.options.get(VideoCaptureConfig.OUTPUT, null);
    }

    public void onSurfaceInvalidated() {
    }
}
