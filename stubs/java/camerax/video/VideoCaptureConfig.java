// Stand-in for CameraX VideoCaptureConfig (OUTPUT = the video output option).
package camerax.video;

import config.ConfigOption;

import config.OptionsBundle;

public class VideoCaptureConfig {
    public static final ConfigOption OUTPUT = new ConfigOption();
    public final OptionsBundle options;

    public VideoCaptureConfig(OptionsBundle config) {
        this.options = config;
    }
}
