// Stand-in for CameraX VideoSpec.
package camerax.video;

import android.util.Range;

public class VideoSpec {
    public QualitySelector qualitySelector;
    public Range frameRate;
    public Range bitrate;
    public int aspectRatio;

    public VideoSpec(QualitySelector qualitySelector, Range frameRate, Range bitrate, int aspectRatio) {
        this.qualitySelector = qualitySelector;
        this.frameRate = frameRate;
        this.bitrate = bitrate;
        this.aspectRatio = aspectRatio;
    }

    public static VideoSpecBuilder builder() {
        return new VideoSpecBuilder(-1, false);
    }
}
