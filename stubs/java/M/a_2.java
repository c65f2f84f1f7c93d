// Stand-in for CameraX VideoCaptureConfig (OUTPUT = the video output option).
package M;

import config.ConfigOption;

import y.p0_2;

public class a_2 {
    public static final ConfigOption OUTPUT = new ConfigOption();
    public final p0_2 options;

    public a_2(p0_2 config) {
        this.options = config;
    }
}
